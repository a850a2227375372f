// Stand-in for the maker's translation service (no such service can be had here): translates word
// by word, line by line, through the word list words.txt (one word a line: zh|en|fr|de|es); unknown words pass
// through. AUTO is taken from the text: Han script is Chinese, otherwise the language whose words
// the text holds most (English on a tie).
package translate;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import callback.ResultCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

public class TranslateApi {
    private static final TranslateApi INSTANCE = new TranslateApi();
    private static final LanCode[] COLUMNS = {LanCode.ZH, LanCode.EN, LanCode.FR, LanCode.DE, LanCode.ES};
    private final List<String[]> words = new ArrayList<>();

    public static TranslateApi getInstance() {
        return INSTANCE;
    }

    private TranslateApi() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                TranslateApi.class.getResourceAsStream("words.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) words.add(line.split("\\|"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void translate(LifecycleOwner owner, String text, LanCode from, LanCode to, ResultCallback<TranslateRet> callback) {
        if (TextUtils.isEmpty(text) || text.trim().isEmpty()) {
            callback.onResult(false, "There is no text to translate", null);
            return;
        }
        int src = column(from == LanCode.AUTO ? detect(text) : from), dst = column(to);
        if (dst < 0) {
            callback.onResult(false, "Pick a language to translate into", null);
            return;
        }
        StringBuilder out = new StringBuilder();
        for (String line : text.split("\n", -1)) {
            if (out.length() > 0) out.append('\n');
            boolean wordBefore = false;
            for (String token : tokens(line, src == 0)) {
                String[] row = find(token, src);
                String piece = row == null ? token : row[dst];
                boolean word = Character.isLetterOrDigit(piece.codePointAt(0));
                if (dst != 0 && word && wordBefore) out.append(' ');
                out.append(piece);
                wordBefore = Character.isLetterOrDigit(piece.codePointAt(piece.length() - 1));
            }
        }
        callback.onResult(true, "", new TranslateRet(out.toString()));
    }

    private static int column(LanCode code) {
        for (int i = 0; i < COLUMNS.length; i++) if (COLUMNS[i] == code) return i;
        return -1;
    }

    private LanCode detect(String text) {
        if (text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN)) return LanCode.ZH;
        int best = 1, bestHits = 0;
        for (int col = 1; col < COLUMNS.length; col++) {
            int hits = 0;
            for (String token : tokens(text, false)) if (find(token, col) != null) hits++;
            if (hits > bestHits) {
                best = col;
                bestHits = hits;
            }
        }
        return COLUMNS[best];
    }

    private String[] find(String token, int col) {
        for (String[] row : words) if (row[col].equalsIgnoreCase(token)) return row;
        return null;
    }

    /** Words, spaces and punctuation in order; Chinese is cut into the longest known words. */
    private List<String> tokens(String text, boolean chinese) {
        List<String> out = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            int end = i + 1;
            if (chinese) {
                for (String[] row : words) if (text.startsWith(row[0], i) && i + row[0].length() > end) end = i + row[0].length();
            } else if (Character.isLetterOrDigit(text.charAt(i))) {
                while (end < text.length() && (Character.isLetterOrDigit(text.charAt(end)) || text.charAt(end) == '\'')) end++;
            }
            String token = text.substring(i, end);
            if (!token.trim().isEmpty()) out.add(token);
            i = end;
        }
        return out;
    }
}
