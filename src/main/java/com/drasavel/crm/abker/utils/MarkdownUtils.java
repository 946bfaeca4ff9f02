/*
 * Turns a small subset of Markdown into a styled Spanned, one line at a time. Lines starting with
 * "# ", "## " or "### " become bold dark headings at 1.8, 1.6 and 1.4 times the text size, lines
 * starting with "- " become bullet items, and every other line is a paragraph. Paragraphs and list
 * items go through processInlineFormatting for **bold** pairs; headings do not.
 */
package com.drasavel.crm.abker.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

public class MarkdownUtils {

    public static Spanned fromMarkdown(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Lines split on "\n" only, so a "\r" stays at the end of each line of Windows-style text.
        String[] lines = text.split("\n");

        for (String line : lines) {
            // Each marker needs its trailing space; "#Title" is handled as a plain paragraph.
            if (line.startsWith("### ")) {
                // 三级标题 (###)
                appendHeading(builder, line.substring(4), 1.4f);
            } else if (line.startsWith("## ")) {
                // 二级标题 (##)
                appendHeading(builder, line.substring(3), 1.6f);
            } else if (line.startsWith("# ")) {
                // 一级标题 (#)
                appendHeading(builder, line.substring(2), 1.8f);
            } else if (line.startsWith("- ")) {
                // 列表项
                appendListItem(builder, line.substring(2));
            } else {
                // 普通段落
                builder.append(processInlineFormatting(line)).append("\n");
            }
        }

        return builder;
    }

    private static void appendHeading(SpannableStringBuilder builder, String text, float sizeMultiplier) {
        // The spans cover only the heading text, and the builder adds a second newline, so every
        // heading is followed by a blank line.
        SpannableString heading = new SpannableString(text + "\n");
        heading.setSpan(new RelativeSizeSpan(sizeMultiplier), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        heading.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        heading.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(heading).append("\n");
    }

    private static void appendListItem(SpannableStringBuilder builder, String text) {
        SpannableString item = new SpannableString("• " + processInlineFormatting(text) + "\n");
        builder.append(item);
    }

    /**
     * Walks the text pair by pair: "a **b** c **d" appends "a ", a bold "b", then finds no closing
     * pair for the last "**" and appends " c **d" literally.
     */
    private static CharSequence processInlineFormatting(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // 处理粗体 (**text**)
        while (text.contains("**")) {
            int start = text.indexOf("**");
            int end = text.indexOf("**", start + 2);

            // An unmatched "**" stops the loop with the rest of the text, markers included, still
            // in text.
            if (end == -1) break;

            // 添加粗体前的文本
            if (start > 0) {
                builder.append(text.substring(0, start));
            }

            // 添加粗体文本
            String boldText = text.substring(start + 2, end);
            SpannableString boldSpan = new SpannableString(boldText);
            boldSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, boldText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(boldSpan);

            // 更新剩余文本
            text = text.substring(end + 2);
        }

        // 添加剩余文本
        if (!text.isEmpty()) {
            builder.append(text);
        }

        return builder;
    }
}
