/*
 * Rewrites HTML for display in an Android WebView using jsoup. adaptHtmlForWebView runs the steps
 * in a fixed order: make sure head and body exist, replace any viewport meta, drop every style
 * element in favour of fixed mobile CSS, add a script that strips img width and height, hides
 * images that fail to load and calls AndroidInterface.onContentLoaded when that object exists,
 * remove inline styles from images, then serialize with a doctype in front. Any exception makes it
 * return the input unchanged.
 */
package com.drasavel.crm.abker.utils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class HtmlUtils {

    /**
     * 适配WebView展示的HTML内容
     * 处理图片尺寸和响应式布局
     */
    public static String adaptHtmlForWebView(String originalHtml) {
        try {
            // Jsoup.parse builds a full document with html, head and body even from a fragment, so
            // the structure check below usually finds both present.
            Document document = Jsoup.parse(originalHtml);

            // 确保基本结构完整
            ensureBasicStructure(document);

            // 添加响应式设置
            adaptViewport(document);

            // 添加适应移动端的样式
            addAdaptiveStyles(document);

            // 添加图片自适应脚本
            addImageHandlingScript(document);

            // 处理图片元素
            processImageElements(document);

            // 获取处理后的HTML，保持原始DOCTYPE
            return getHtmlWithOriginalDoctype(document, originalHtml);

        } catch (Exception e) {
            e.printStackTrace();
            // 失败时返回原始HTML
            return originalHtml;
        }
    }

    private static void ensureBasicStructure(Document doc) {
        if (doc.head() == null) {
            doc.prependElement("head");
        }
        if (doc.body() == null) {
            doc.appendElement("body");
        }
    }

    private static void adaptViewport(Document doc) {
        // 移除可能存在的viewport设置
        doc.select("meta[name=viewport]").remove();

        // Old viewport tags are removed first so only this one applies; it fixes the scale at 1.0
        // and turns off zooming.
        doc.head().appendElement("meta")
                .attr("name", "viewport")
                .attr("content", "width=device-width, initial-scale=1.0, " +
                        "maximum-scale=1.0, minimum-scale=1.0, user-scalable=no");
    }

    /**
     * Every style element in the document is removed, including any inside body, so the page's own
     * stylesheet rules are dropped and only these rules and inline styles on non-image elements
     * remain.
     */
    private static void addAdaptiveStyles(Document doc) {
        // 移除可能冲突的样式
        doc.select("style").remove();

        // 添加适应移动端的样式
        String adaptStyle = "img { " +
                "  max-width: 100% !important; " +
                "  height: auto !important; " +
                "  display: block; " +
                "  margin: 4px 0; " +
                "} " +
                "body { " +
                "  margin: 8px 20px; " +
                "  padding: 0; " +
                "  font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', Roboto, sans-serif; " +
                "  line-height: 1.6; " +
                "  color: #333333; " +
                "} " +
                "p { " +
                "  margin: 0; " +
                "} " +
                "* { " +
                "  box-sizing: border-box; " +
                "}";

        doc.head().appendElement("style").text(adaptStyle);
    }

    /**
     * The script runs on DOMContentLoaded; the callback only fires if the host registered a
     * JavaScript interface under the name AndroidInterface.
     */
    private static void addImageHandlingScript(Document doc) {
        // 脚本为单行文本，注释须使用块注释
        String imageScript = "document.addEventListener('DOMContentLoaded', function() { " +
                "  /* 移除图片的固定尺寸属性 */ " +
                "  var imgs = document.getElementsByTagName('img'); " +
                "  for (var i = 0; i < imgs.length; i++) { " +
                "    var img = imgs[i]; " +
                "    img.removeAttribute('width'); " +
                "    img.removeAttribute('height'); " +
                "    " +
                "    /* 处理图片加载错误 */ " +
                "    img.onerror = function() { " +
                "      this.style.display = 'none'; " +
                "    }; " +
                "  } " +
                "  " +
                "  /* 通知Android端内容已加载 */ " +
                "  if (window.AndroidInterface) { " +
                "    AndroidInterface.onContentLoaded(); " +
                "  } " +
                "});";

        doc.head().appendElement("script").text(imageScript);
    }

    private static void processImageElements(Document doc) {
        // Inline styles on images are removed so the injected max-width and height rules decide
        // image size.
        for (Element img : doc.select("img")) {
            // 移除可能的固定尺寸和内联样式
            img.removeAttr("style");
        }
    }

    /**
     * Also sets an xmlns attribute on the html element before serializing.
     */
    private static String getHtmlWithOriginalDoctype(Document doc, String originalHtml) {
        // 提取原始DOCTYPE（如果有）
        String doctype;
        // The leading-whitespace check uses the trimmed text but the end is the first ">" in the
        // untrimmed string; the match is case sensitive, so a lowercase "<!doctype" gets the HTML5
        // default instead.
        if (originalHtml.trim().startsWith("<!DOCTYPE")) {
            int end = originalHtml.indexOf(">");
            doctype = originalHtml.substring(0, end + 1);
        } else {
            // 如果没有原始DOCTYPE，使用HTML5默认声明
            doctype = "<!DOCTYPE html>";
        }

        // 设置XHTML命名空间
        doc.select("html").attr("xmlns", "http://www.w3.org/1999/xhtml");

        // The doctype string is placed directly in front of jsoup's serialized markup.
        return doctype + doc.html();
    }
}
