// Part of the CRM server stand-in (see Server.java): the paths that the app's compiled Retrofit
// interfaces declare (com.drasavel.crm.abker.**), each with the methods that use it and their
// return types, read by reflection at start.
package crmstub;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class Catalog {
    static final String ROOT = "com/drasavel/crm/abker";
    static final String[] VERBS = {"GET", "POST", "PUT", "DELETE", "PATCH", "HEAD", "HTTP"};

    public static class Endpoint {
        public String path;
        public String verb;
        public Method method;
        public Type type;
        Pattern pattern;
        List<String> vars = new ArrayList<>();
    }

    /** path -> the methods that declare it. */
    final Map<String, List<Endpoint>> byPath = new LinkedHashMap<>();
    final List<Endpoint> templates = new ArrayList<>();
    int interfaces;

    public Catalog(Routes routes) {
        ClassLoader loader = Catalog.class.getClassLoader();
        for (File dir : classesDirs(loader)) {
            List<Path> files = new ArrayList<>();
            try (Stream<Path> walk = Files.walk(dir.toPath().resolve(ROOT))) {
                walk.filter(p -> p.toString().endsWith(".class")).forEach(files::add);
            } catch (IOException e) {
                continue;
            }
            for (Path p : files) {
                try {
                    if (!new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1).contains("retrofit2/http/")) {
                        continue;
                    }
                    String name = dir.toPath().relativize(p).toString().replace(File.separatorChar, '.');
                    Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, loader);
                    if (c.isInterface()) {
                        add(c, routes);
                    }
                } catch (Throwable e) {
                    // A class that can't be loaded declares nothing we can use.
                }
            }
        }
        for (List<Endpoint> list : byPath.values()) {
            list.sort((a, b) -> (a.method.getDeclaringClass().getName() + "#" + a.method.getName() + a.type)
                    .compareTo(b.method.getDeclaringClass().getName() + "#" + b.method.getName() + b.type));
        }
    }

    /** The class folders on the class path that hold the app's package (target/classes). */
    static List<File> classesDirs(ClassLoader loader) {
        List<File> dirs = new ArrayList<>();
        try {
            Enumeration<URL> urls = loader.getResources(ROOT);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (url.getProtocol().equals("file")) {
                    File f = new File(url.toURI());
                    for (int i = ROOT.split("/").length; i > 0; i--) {
                        f = f.getParentFile();
                    }
                    dirs.add(f);
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            // fall through
        }
        if (dirs.isEmpty() && new File("target/classes/" + ROOT).isDirectory()) {
            dirs.add(new File("target/classes"));
        }
        return dirs;
    }

    void add(Class<?> c, Routes routes) {
        String base = routes.clients.getOrDefault(c.getSimpleName(), "");
        boolean any = false;
        for (Method m : c.getDeclaredMethods()) {
            String verb = null;
            String path = null;
            for (Annotation a : m.getAnnotations()) {
                String n = a.annotationType().getSimpleName();
                for (String v : VERBS) {
                    if (n.equals(v) && a.annotationType().getName().startsWith("retrofit2.http.")) {
                        verb = v;
                        path = annotationValue(a, v.equals("HTTP") ? "path" : "value");
                        if (v.equals("HTTP")) {
                            verb = annotationValue(a, "method");
                        }
                    }
                }
            }
            if (verb == null || path == null || path.trim().isEmpty()) {
                continue; // @Url methods name no path
            }
            Endpoint e = new Endpoint();
            String trimmed = path.trim();
            e.path = Routes.normalize(trimmed.startsWith("/") ? trimmed : base + trimmed);
            e.verb = verb;
            e.method = m;
            try {
                e.type = unwrap(m.getGenericReturnType());
            } catch (Throwable t) {
                continue;
            }
            any = true;
            if (e.path.contains("{")) {
                Matcher vm = Pattern.compile("\\{([^}]+)}").matcher(e.path);
                StringBuffer re = new StringBuffer();
                int last = 0;
                while (vm.find()) {
                    re.append(Pattern.quote(e.path.substring(last, vm.start()))).append("([^/]+)");
                    e.vars.add(vm.group(1));
                    last = vm.end();
                }
                re.append(Pattern.quote(e.path.substring(last)));
                e.pattern = Pattern.compile(re.toString());
                templates.add(e);
            }
            byPath.computeIfAbsent(e.path, k -> new ArrayList<>()).add(e);
        }
        if (any) {
            interfaces++;
        }
    }

    static String annotationValue(Annotation a, String name) {
        try {
            return (String) a.annotationType().getMethod(name).invoke(a);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Observable<T>, Call<T>, Single<T>, Response<T> ... give T. */
    static Type unwrap(Type t) {
        while (t instanceof ParameterizedType) {
            String raw = Shaper.raw(t).getName();
            if (raw.startsWith("io.reactivex.") || raw.equals("retrofit2.Call") || raw.equals("retrofit2.Response")) {
                t = ((ParameterizedType) t).getActualTypeArguments()[0];
            } else {
                break;
            }
        }
        return t;
    }

    /** The methods declaring this request path (template variables filled into vars). */
    public List<Endpoint> find(String path, Map<String, String> vars) {
        List<Endpoint> list = byPath.get(path);
        if (list != null) {
            return list;
        }
        for (Endpoint e : templates) {
            Matcher m = e.pattern.matcher(path);
            if (m.matches()) {
                for (int i = 0; i < e.vars.size(); i++) {
                    vars.put(e.vars.get(i), m.group(i + 1));
                }
                return byPath.get(e.path);
            }
        }
        return new ArrayList<>();
    }
}
