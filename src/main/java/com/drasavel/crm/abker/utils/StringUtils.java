package com.drasavel.crm.abker.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import org.jsoup.Jsoup;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * String checks and display formatting.
 */
public class StringUtils {

    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL_PATTERN =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * Clicks on the texts made into links by addTextLink.
     */
    public interface AddTextLinkClickListener {
        void onLinkClick(String text);
    }

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Dispatches on the runtime type: text, collections, maps and arrays are checked for content,
     * any other object only for null.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return isEmpty((CharSequence) object);
        }
        if (object instanceof Collection) {
            return isEmpty((Collection<?>) object);
        }
        if (object instanceof Map) {
            return isEmpty((Map<?, ?>) object);
        }
        if (object instanceof Object[]) {
            return isEmpty((Object[]) object);
        }
        return false;
    }

    /**
     * null becomes "", any other value is returned unchanged.
     */
    public static String formatNull2Empty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Empty values (see isEmpty) show as "无".
     */
    public static String formatValue(String value) {
        return isEmpty(value) ? "无" : value;
    }

    /**
     * Empty values (see isEmpty) show as "--".
     */
    public static String formatValueTo(CharSequence value) {
        return isEmpty(value) ? "--" : value.toString();
    }

    /**
     * Empty values (see isEmpty) show as "-".
     */
    public static String emptyPlaceholder(String value) {
        return emptyPlaceholder(value, "-");
    }

    public static String emptyPlaceholder(String value, String placeholder) {
        return isEmpty(value) ? placeholder : value;
    }

    /**
     * A JSON text sent as one value of a `key=value&...` form body, form-encoded (UTF-8), so an
     * "&", "=", "+" or "%" in it neither cuts the body nor changes when the server decodes the form.
     */
    public static String escapeValue(String json) {
        try {
            return URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return json;
        }
    }

    /**
     * True when str starts with prefix; false when either is null.
     */
    public static boolean startWith(String prefix, String str) {
        return prefix != null && str != null && str.startsWith(prefix);
    }

    /**
     * True when str contains part; false when either is null.
     */
    public static boolean contains(String part, String str) {
        return part != null && str != null && str.contains(part);
    }

    /**
     * Two decimals with thousands separators, e.g. "1234.5" gives "1,234.50". Text that is not a
     * number is returned as given.
     */
    public static String formatMoney(String money) {
        if (isEmpty(money)) {
            return "0.00";
        }
        try {
            BigDecimal value = new BigDecimal(money.trim());
            return new DecimalFormat("#,##0.00").format(value.setScale(2, RoundingMode.HALF_UP));
        } catch (NumberFormatException e) {
            return money;
        }
    }

    /**
     * Two decimals, rounded half up, without grouping, e.g. 12.345 gives "12.35". null gives "0.00".
     */
    public static String doubleFormat(Double value) {
        if (value == null) {
            return "0.00";
        }
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Amount with two decimals and thousands separators, e.g. 1234.5 gives "1,234.50". null gives
     * "0.00".
     */
    public static String amountFormatDouble(Double value) {
        if (value == null) {
            return "0.00";
        }
        return new DecimalFormat("#,##0.00").format(BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * Plain notation (never scientific) with at most two decimals and no trailing zeros, e.g.
     * 1.2E7 gives "12000000" and 3.456 gives "3.46".
     */
    public static String doublePlantFormat(double value) {
        BigDecimal decimal = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return decimal.toPlainString();
    }

    /**
     * Whole values drop the decimals ("120"), others keep up to two decimals ("12.5").
     */
    public static String getIntDouble(double value) {
        return doublePlantFormat(value);
    }

    /**
     * Unit price times count, with two decimals, e.g. (2.5, 3) gives "7.50".
     */
    public static String double2String(double price, int count) {
        return BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(count))
                .setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 金额向上保留两位小数，例如 1.231 为 1.24。
     */
    public static double doubleUpFormat2(double money) {
        return new BigDecimal(String.valueOf(money)).setScale(2, RoundingMode.UP).doubleValue();
    }

    /**
     * Parses the amount and rounds it up to two decimals, e.g. "3.141" gives 3.15. Empty or
     * non-numeric text gives 0.
     */
    public static double doubleUpFormat2(String money) {
        if (isEmpty(money)) {
            return 0;
        }
        try {
            return new BigDecimal(money.trim()).setScale(2, RoundingMode.UP).doubleValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * count as a percentage of total, e.g. (200, 50) gives 25. A total of zero gives 0.
     */
    public static float getPercent(float total, float count) {
        if (total == 0) {
            return 0;
        }
        return count / total * 100f;
    }

    /**
     * 0 when the text is empty or not an integer.
     */
    public static int getIntFromString(String str) {
        if (isEmpty(str)) {
            return 0;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 0 when the text is empty or not a number.
     */
    public static float getFloatFromString(String str) {
        if (isEmpty(str)) {
            return 0;
        }
        try {
            return Float.parseFloat(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 0 when the text is empty or not a number.
     */
    public static double getDoubleFromString(String str) {
        if (isEmpty(str)) {
            return 0;
        }
        try {
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Normalises a timestamp to milliseconds: values below 10^12 are taken as seconds.
     */
    public static long formatNumber(long time) {
        if (time > 0 && time < 1000000000000L) {
            return time * 1000;
        }
        return time;
    }

    /**
     * Keeps only the digits, e.g. "+86 138-1234" gives "861381234". null gives "".
     */
    public static String getStringNum(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c >= '0' && c <= '9') {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Groups a phone number 3-4-rest with single spaces, e.g. "13812345678" gives
     * "138 1234 5678". Existing spaces are dropped first. null gives "".
     */
    public static String formatPhone(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replace(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }

    /**
     * True unless the text is an 11-digit mainland mobile number.
     */
    public static boolean isNotPhoneNumber(String phone) {
        return phone == null || !PHONE_PATTERN.matcher(phone.trim()).matches();
    }

    /**
     * True unless the text is a well-formed email address.
     */
    public static boolean isNotEmail(String email) {
        return email == null || !EMAIL_PATTERN.matcher(email.trim()).matches();
    }

    /**
     * Plain text of an HTML fragment, with tags, scripts and styles removed and whitespace
     * collapsed. null gives "".
     */
    public static String html2Text(String html) {
        if (html == null) {
            return "";
        }
        return Jsoup.parse(html).text();
    }

    /**
     * Colours every occurrence of each keyword in the view's current text.
     */
    public static void setTextColorForKeywords(TextView textView, int color, String[] keywords) {
        if (textView == null || keywords == null) {
            return;
        }
        CharSequence text = textView.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        String content = text.toString();
        for (String keyword : keywords) {
            if (TextUtils.isEmpty(keyword)) {
                continue;
            }
            int start = content.indexOf(keyword);
            while (start >= 0) {
                spannable.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = content.indexOf(keyword, start + keyword.length());
            }
        }
        textView.setText(spannable);
    }

    /**
     * Makes every occurrence of each given text in the view's current text clickable. A click
     * reports the text that was tapped. Links use the view's link colour, without underline.
     */
    public static void addTextLink(TextView textView, final AddTextLinkClickListener listener, String... texts) {
        if (textView == null || texts == null) {
            return;
        }
        CharSequence text = textView.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        String content = text.toString();
        for (final String link : texts) {
            if (TextUtils.isEmpty(link)) {
                continue;
            }
            int start = content.indexOf(link);
            while (start >= 0) {
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onLinkClick(link);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = content.indexOf(link, start + link.length());
            }
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(android.graphics.Color.TRANSPARENT);
    }
}
