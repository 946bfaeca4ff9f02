/*
 * Environment helpers: a fixed test-environment flag, and a URL rewrite that puts a server named
 * in the abker.server system property in place of the built-in host.
 */
package com.drasavel.crm.abker.http;

/**
 * 环境变量判断的工具类
 */
public final class EnvUtils {
    private EnvUtils() {

    }

    /**
     * @return true - 线下测试环境
     */
    public static boolean isTestEnv() {
        return false;
    }

    /**
     * 服务器地址设置：系统属性 abker.server（例如 http://127.0.0.1:8123）设置后，
     * 用它的协议和主机替换 url 的协议和主机（https→http，wss→ws），保留路径；未设置时原样返回。
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("abker.server");
        if (server == null || server.trim().isEmpty() || url == null) {
            return url;
        }
        server = server.trim();
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int serverSchemeEnd = server.indexOf("://");
        // Only the property's scheme decides security: a scheme ending in s keeps the secure form.
        // A value without :// counts as plain and is used whole as host and port.
        boolean secure = serverSchemeEnd > 0 && server.substring(0, serverSchemeEnd).endsWith("s");
        String serverRest = serverSchemeEnd > 0 ? server.substring(serverSchemeEnd + 3) : server;

        int schemeEnd = url.indexOf("://");
        String scheme = schemeEnd > 0 ? url.substring(0, schemeEnd) : "https";
        String rest = schemeEnd > 0 ? url.substring(schemeEnd + 3) : url;
        int pathStart = rest.indexOf('/');
        // Everything from the first slash on is kept, query included, and a URL with no slash gets
        // /. So the base URL with path / becomes http, then the property's host and port, then /.
        String path = pathStart < 0 ? "/" : rest.substring(pathStart);

        // A ws or wss URL stays a socket scheme. Any other scheme, including the https default for
        // scheme-less URLs, maps to http or https.
        boolean socket = scheme.startsWith("ws");
        String newScheme = socket ? (secure ? "wss" : "ws") : (secure ? "https" : "http");
        return newScheme + "://" + serverRest + path;
    }
}
