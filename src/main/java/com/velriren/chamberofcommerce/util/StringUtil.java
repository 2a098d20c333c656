package com.velriren.chamberofcommerce.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Text helpers for server content: HTML pages for the WebViews, money and one-line list text.
 */
public class StringUtil {

    /**
     * Wraps the server's HTML content in a page that fits the WebView's width; null gives an empty
     * page.
     */
    public static String fmtString(String content) {
        // max-width 100% shrinks wide images to the WebView's width; height auto keeps their
        // aspect ratio.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>img{max-width:100%;height:auto}</style></head><body>"
                + (content == null ? "" : content) + "</body></html>";
    }

    /**
     * Money with two decimals, e.g. "12.5" -> "12.50"; null or empty gives "".
     * Rounded half up, so a product like 1.15 * 3 = 3.4499999999999997 shows as "3.45".
     */
    public static String moneyTruncationE(String money) {
        if (money == null || money.isEmpty()) {
            return "";
        }
        // new BigDecimal throws NumberFormatException on non-numeric text such as "12 yuan".
        // toPlainString avoids forms like "1E+3".
        return new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Text for one list row: HTML tags removed and line breaks joined by spaces; null gives "".
     */
    public static String stringFilter(String str) {
        if (str == null) {
            return "";
        }
        // Order matters: tags go first, then &nbsp;, then each line break and the spaces around it
        // become one space. For example "<p>a</p>\n<p>b</p>" gives "a b".
        return str.replaceAll("<[^>]*>", "").replaceAll("&nbsp;", " ").replaceAll("\\s*[\\r\\n]+\\s*", " ").trim();
    }
}
