/*
 * Stand-in for the Baidu OCR SDK: the recognition entry point. Recognition is handed to the local
 * Tesseract command (Debian's tesseract-ocr with eng and chi_sim data):
 *     tesseract <image> stdout -l <lang>
 * run on a background thread; the result or the error reaches the listener on the main thread.
 * Language types: CHN_ENG -> chi_sim+eng, ENG -> eng, JAP/KOR/FRE/GER -> the
 * matching Tesseract data when installed, anything else (or missing data) -> eng.
 */
package com.baidu.ocr.sdk;

import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OCR {

    private static final String HAN = "\\u3400-\\u4DBF\\u4E00-\\u9FFF\\u3000-\\u303F\\uFF00-\\uFFEF";
    private static final Pattern HAN_SPACE = Pattern.compile("(?<=[" + HAN + "])\\s+(?=[" + HAN + "])");
    private static final Pattern DIGIT_RUN = Pattern.compile("\\d(?:[ \\t]{0,2}\\d)*");
    private static final Pattern BANK_NAME = Pattern.compile("[\\u4E00-\\u9FFF]{2,}银行");

    private static OCR instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "ocr-tesseract");
            thread.setDaemon(true);
            return thread;
        }
    });
    private Set<String> installedLanguages;

    public static synchronized OCR getInstance() {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void recognizeGeneralBasic(final GeneralBasicParams params, final OnResultListener<GeneralResult> listener) {
        final File image = params == null ? null : params.getImageFile();
        final String languageType = params == null ? null : params.getLanguageType();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Recognition runs on this machine, while Baidu's SDK sends the picture to
                    // Baidu's cloud OCR service. No network or access token takes part here, and
                    // results depend on the installed Tesseract data.
                    String text = runTesseract(image, tesseractLanguage(languageType));
                    List<WordSimple> words = new ArrayList<>();
                    for (String line : lines(text)) {
                        words.add(new WordSimple(line));
                    }
                    deliver(listener, new GeneralResult(words), null);
                } catch (OCRError error) {
                    deliver(listener, null, error);
                }
            }
        });
    }

    public void recognizeBankCard(final BankCardParams params, final OnResultListener<BankCardResult> listener) {
        final File image = params == null ? null : params.getImageFile();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String text = runTesseract(image, tesseractLanguage("CHN_ENG"));
                    String number = cardNumber(text);
                    if (number == null) {
                        throw new OCRError("no bank card number found in " + image);
                    }
                    deliver(listener, new BankCardResult(number, cardType(text), bankName(text)), null);
                } catch (OCRError error) {
                    deliver(listener, null, error);
                }
            }
        });
    }

    private static <T> void deliver(final OnResultListener<T> listener, final T result, final OCRError error) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onError(error);
                } else {
                    listener.onResult(result);
                }
            }
        });
    }

    /** Non-empty lines of Tesseract's output, trimmed, without the spaces it puts between Chinese characters. */
    private static List<String> lines(String text) {
        List<String> lines = new ArrayList<>();
        for (String line : text.split("[\\r\\n\\f]+")) {
            line = HAN_SPACE.matcher(line.trim()).replaceAll("");
            if (!line.isEmpty()) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** The longest run of 16 to 19 digits (spaces allowed), preferring numbers that pass the Luhn check. */
    private static String cardNumber(String text) {
        String best = null;
        boolean bestValid = false;
        Matcher matcher = DIGIT_RUN.matcher(text);
        while (matcher.find()) {
            String digits = matcher.group().replaceAll("\\s", "");
            if (digits.length() < 16 || digits.length() > 19) {
                continue;
            }
            boolean valid = luhn(digits);
            if (best == null || (valid && !bestValid)
                    || (valid == bestValid && digits.length() > best.length())) {
                best = digits;
                bestValid = valid;
            }
        }
        return best;
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static BankCardResult.BankCardType cardType(String text) {
        String upper = text.replaceAll("\\s", "").toUpperCase(Locale.ROOT);
        if (upper.contains("信用卡") || upper.contains("CREDIT")) {
            return BankCardResult.BankCardType.CREDIT;
        }
        if (upper.contains("借记卡") || upper.contains("储蓄卡") || upper.contains("DEBIT")) {
            return BankCardResult.BankCardType.DEBIT;
        }
        return BankCardResult.BankCardType.UNKNOWN;
    }

    private static String bankName(String text) {
        for (String line : lines(text)) {
            Matcher matcher = BANK_NAME.matcher(line);
            if (matcher.find()) {
                return matcher.group();
            }
        }
        for (String line : lines(text)) {
            if (line.toUpperCase(Locale.ROOT).contains("BANK")) {
                return line;
            }
        }
        return "";
    }

    /** Maps a Baidu language type to the Tesseract languages installed here; eng when none fits. */
    private synchronized String tesseractLanguage(String languageType) {
        String wanted;
        // Baidu also accepts POR, SPA, ITA and RUS; this stub sends those, like any other unlisted
        // type, to eng.
        switch (languageType == null ? "" : languageType.toUpperCase(Locale.ROOT)) {
            case "CHN_ENG":
                wanted = "chi_sim+eng";
                break;
            case "JAP":
                wanted = "jpn";
                break;
            case "KOR":
                wanted = "kor";
                break;
            case "FRE":
                wanted = "fra";
                break;
            case "GER":
                wanted = "deu";
                break;
            default:
                wanted = "eng";
                break;
        }
        if (installedLanguages == null) {
            installedLanguages = listLanguages();
        }
        StringBuilder sb = new StringBuilder();
        for (String part : wanted.split("\\+")) {
            if (installedLanguages.contains(part)) {
                sb.append(sb.length() == 0 ? "" : "+").append(part);
            }
        }
        return sb.length() == 0 ? "eng" : sb.toString();
    }

    /** The language codes `tesseract --list-langs` names (the first line is a heading). */
    private static Set<String> listLanguages() {
        Set<String> languages = new HashSet<>();
        try {
            Process process = new ProcessBuilder("tesseract", "--list-langs").redirectErrorStream(true).start();
            process.getOutputStream().close();
            String out = new String(readAll(process.getInputStream()), "UTF-8");
            process.waitFor(30, TimeUnit.SECONDS);
            for (String line : out.split("\\s*\\n")) {
                line = line.trim();
                if (line.matches("[A-Za-z_]+")) {
                    languages.add(line);
                }
            }
        } catch (IOException | InterruptedException e) {
            languages.add("eng");
        }
        return languages;
    }

    private static String runTesseract(File image, String language) throws OCRError {
        if (image == null || !image.isFile() || !image.canRead()) {
            throw new OCRError("image file not readable: " + image);
        }
        final Process process;
        try {
            process = new ProcessBuilder("tesseract", image.getAbsolutePath(), "stdout", "-l", language).start();
        } catch (IOException e) {
            throw new OCRError("tesseract could not be started: " + e.getMessage());
        }
        final ByteArrayOutputStream err = new ByteArrayOutputStream();
        Thread errReader = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] bytes = readAll(process.getErrorStream());
                    err.write(bytes, 0, bytes.length);
                } catch (IOException ignored) {
                }
            }
        });
        errReader.start();
        try {
            process.getOutputStream().close();
            String out = new String(readAll(process.getInputStream()), "UTF-8");
            if (!process.waitFor(120, TimeUnit.SECONDS)) {
                process.destroy();
                throw new OCRError("tesseract timed out on " + image);
            }
            errReader.join(5000);
            if (process.exitValue() != 0) {
                throw new OCRError("tesseract failed (" + process.exitValue() + ") on "
                        + image + ": " + err.toString("UTF-8").trim());
            }
            return out;
        } catch (IOException e) {
            throw new OCRError("tesseract output unreadable: " + e.getMessage());
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            throw new OCRError("interrupted while reading " + image);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
