/*
 * Static helpers that clean up and check form input: a domain is lowercased, stripped of an http
 * or https prefix and of trailing slashes, then checked for a simple dotted shape of lowercase
 * letters, digits, dots and hyphens, while comma-separated text is split into trimmed, non-empty
 * values. validateAndNormalizeDomains joins the first two steps, stopping at the first bad entry
 * and otherwise returning the distinct normalized domains in input order.
 */
package com.drasavel.crm.abker.activity.guest.geo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class GeoCheckFormValidator {

    private GeoCheckFormValidator() {
    }

    public static String normalizeDomain(String input) {
        String value = input == null ? "" : input.trim().toLowerCase(Locale.ROOT);
        if (value.startsWith("http://")) {
            value = value.substring(7);
        } else if (value.startsWith("https://")) {
            value = value.substring(8);
        }
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    public static boolean isValidDomain(String domain) {
        if (isEmpty(domain)) {
            return false;
        }
        if (domain.contains(" ") || domain.contains("..")) {
            return false;
        }
        if (!domain.contains(".")) {
            return false;
        }
        if (domain.startsWith(".") || domain.endsWith(".")) {
            return false;
        }
        // The regex allows only lowercase characters, so input must be normalized first. For
        // example, "a..b", ".a.com" and "localhost" are all rejected by the checks above.
        return domain.matches("^[a-z0-9.-]+$");
    }

    public static DomainValidateResult validateAndNormalizeDomains(List<String> input) {
        DomainValidateResult result = new DomainValidateResult();
        Set<String> unique = new LinkedHashSet<>();
        List<String> source = input == null ? new ArrayList<>() : input;
        for (String item : source) {
            String normalized = normalizeDomain(item);
            if (!isValidDomain(normalized)) {
                result.valid = false;
                // The raw entry is reported, not its normalized form, and domains stays empty on
                // failure.
                result.invalidInput = item == null ? "" : item;
                return result;
            }
            unique.add(normalized);
        }
        result.valid = true;
        result.domains = new ArrayList<>(unique);
        return result;
    }

    /**
     * 产品名称输入按「逗号」拆成多个，中英文逗号都支持，并去除前后空格和空项。
     * 空字符串 / 只有分隔符时稳定返回空列表。
     */
    public static List<String> parseProductNames(String input) {
        return parseMultiValues(input);
    }

    /**
     * 多值：按「英文逗号、中文逗号、顿号」拆分，
     * 去除前后空格和空项，稳定返回去空后的列表；输入为空返回空列表。
     */
    public static List<String> parseMultiValues(String input) {
        List<String> result = new ArrayList<>();
        if (isEmpty(input)) {
            return result;
        }
        // Splits on the ASCII comma, the full-width comma and the enumeration comma, then skips
        // blank parts. For example, "a， b,,c、" gives [a, b, c], and "   " gives an empty list.
        for (String part : input.split("[,，、]")) {
            String value = part == null ? "" : part.trim();
            if (isEmpty(value)) {
                continue;
            }
            result.add(value);
        }
        return result;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static class DomainValidateResult {
        public boolean valid;
        public List<String> domains = new ArrayList<>();
        public String invalidInput = "";
    }
}
