/*
 * Estimates the base text direction at the start and at the end of a string from the Unicode
 * bidirectional classes that Character.getDirectionality reports, and provides shared formatter
 * instances for left-to-right and right-to-left contexts. BidiCursor holds the scan state (text,
 * position, last char read) and reads one class backward per call, optionally treating HTML tags
 * and entities as single units. getEntryDirectionality drives the same cursor fields forward by
 * itself and then may fall back on the backward reader, while getExitDirectionality only reads
 * backward. Both return -1 for left-to-right, 1 for right-to-left and 0 when nothing decides it.
 */
package unnamed;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

public final class BidiFormatter {
    /**
     * Shared by both default instances; getLocaleInstance compares against this exact reference to
     * decide whether it can hand out one of them.
     */
    public static final TextDirectionHeuristicCompat defaultTextDirectionHeuristic = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
    /**
     * Pre-built instances for a left-to-right and a right-to-left surrounding context, with the
     * same flags value and heuristic.
     */
    public static final BidiFormatter defaultLtrInstance = new BidiFormatter(false, 2, defaultTextDirectionHeuristic);
    public static final BidiFormatter defaultRtlInstance = new BidiFormatter(true, 2, defaultTextDirectionHeuristic);
    /**
     * Left-to-right mark (U+200E) and right-to-left mark (U+200F) as one-character strings.
     */
    public static final String lrmString = Character.toString('\u200e');
    public static final String rlmString = Character.toString('\u200f');
    public final int flags;
    public final boolean isRtlContext;
    public final TextDirectionHeuristicCompat heuristic;

    /**
     * Holds a read position into a char sequence plus the char last read;
     * getPreviousDirectionality steps position back and leaves currentChar on the char it stopped
     * at, and getEntryDirectionality moves the same fields forward directly.
     */
    public static class BidiCursor {
        /**
         * Caches the directionality of char values 0 to 1791 so common chars skip the
         * Character.getDirectionality call; filled once in the static block.
         */
        public static final byte[] directionalityTable = new byte[1792];
        public final boolean isHtml;
        public final int length;
        public final CharSequence text;
        public char currentChar;
        public int position;

        static {
            for (int i = 0; i < 1792; i++) {
                directionalityTable[i] = Character.getDirectionality(i);
            }
        }

        public BidiCursor(CharSequence charSequence, boolean isHtml) {
            this.text = charSequence;
            this.isHtml = isHtml;
            this.length = charSequence.length();
        }

        /**
         * Reads the code point just before position and moves position back over it, so position
         * must be above 0, which both loops in this class check first. A low surrogate is joined
         * with its high surrogate via codePointBefore, so position drops by 2 for a supplementary
         * character and by 1 for a lone surrogate.
         */
        public byte getPreviousDirectionality() {
            this.currentChar = this.text.charAt(this.position - 1);
            if (Character.isLowSurrogate(this.currentChar)) {
                int codePoint = Character.codePointBefore(this.text, this.position);
                this.position -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            this.position--;
            char current = this.currentChar;
            byte directionality;
            // Chars below 1792 come from the cached table, giving the same class as
            // Character.getDirectionality.
            if (current < 1792) {
                directionality = directionalityTable[current];
            } else {
                directionality = Character.getDirectionality(current);
            }
            // In HTML mode a '>' or ';' may close a tag or an entity, so the whole construct is
            // classified instead of the single punctuation char.
            if (this.isHtml) {
                if (this.currentChar != '>') {
                    if (this.currentChar != ';') {
                        return directionality;
                    }
                    // Walk back over an entity; without a leading '&' the position is restored
                    int savedPosition = this.position;
                    char charAt;
                    do {
                        int index = this.position;
                        if (index <= 0) {
                            break;
                        }
                        index--;
                        this.position = index;
                        charAt = this.text.charAt(index);
                        this.currentChar = charAt;
                        // Reaching '&' before another ';' means the whole entity, such as "&amp;",
                        // counts as the whitespace class 12, with position left on the '&'.
                        if (charAt == '&') {
                            return 12;
                        }
                    } while (charAt != ';');
                    // No '&' was found, so position returns to the ';' itself and only that char
                    // is consumed.
                    this.position = savedPosition;
                    this.currentChar = ';';
                } else {
                    // Walk back over a tag, skipping quoted attribute values
                    int savedPosition = this.position;
                    while (true) {
                        int index = this.position;
                        if (index <= 0) {
                            break;
                        }
                        index--;
                        this.position = index;
                        char charAt = this.text.charAt(index);
                        this.currentChar = charAt;
                        // Found the opening '<': the whole tag counts as whitespace and position
                        // rests on the '<'.
                        if (charAt == '<') {
                            return 12;
                        }
                        // Another '>' before any '<' means no tag can be matched, so the backward
                        // search stops.
                        if (charAt == '>') {
                            break;
                        }
                        if (charAt != '\"' && charAt != '\'') {
                            continue;
                        }
                        // Quoted attribute values are skipped back to the matching opening quote,
                        // so a '<' inside them, as in title="a<b", does not end the tag.
                        char quote = this.currentChar;
                        int quoteIndex;
                        do {
                            quoteIndex = this.position;
                            if (quoteIndex <= 0) {
                                break;
                            }
                            quoteIndex--;
                            this.position = quoteIndex;
                        } while ((this.currentChar = this.text.charAt(quoteIndex)) != quote);
                    }
                    // Unmatched '>': position returns to the '>' itself so only it is consumed.
                    this.position = savedPosition;
                    this.currentChar = '>';
                }
                // Both unmatched cases, a lone ';' or '>', are classified as other-neutral (13).
                directionality = 13;
            }
            return directionality;
        }
    }

    public BidiFormatter(boolean isRtlContext, int flags, TextDirectionHeuristicCompat heuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.heuristic = heuristic;
    }

    /**
     * Returns the direction at the start of the text: the first strong char outside any embedding
     * decides, so "abc" gives -1 and text starting with a Hebrew letter gives 1. When the first
     * weak, neutral or strong char lies inside an embedding, that embedding's direction decides
     * instead. Empty text, or text of only numbers and neutrals such as "123 !", gives 0.
     */
    public static int getEntryDirectionality(CharSequence charSequence) {
        int result = 0;
        BidiCursor bidiCursor = new BidiCursor(charSequence, false);
        bidiCursor.position = 0;
        // Stays 0 while scanning at the outermost level; the first char that is not an embedding
        // control or boundary neutral, met inside an embedding, stores its depth here and stops
        // the forward scan.
        int firstNonEmptyEmbeddingLevel = 0;
        // Direction of the most recently opened embedding: -1 after LRE or LRO, 1 after RLE or
        // RLO, reset to 0 by PDF.
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int position = bidiCursor.position;
            if (position < bidiCursor.length && firstNonEmptyEmbeddingLevel == 0) {
                byte directionality;
                readForward:
                {
                    bidiCursor.currentChar = bidiCursor.text.charAt(position);
                    if (Character.isHighSurrogate(bidiCursor.currentChar)) {
                        int codePointAt = Character.codePointAt(bidiCursor.text, bidiCursor.position);
                        bidiCursor.position = bidiCursor.position + Character.charCount(codePointAt);
                        directionality = Character.getDirectionality(codePointAt);
                    } else {
                        bidiCursor.position++;
                        char current = bidiCursor.currentChar;
                        if (current < 1792) {
                            directionality = BidiCursor.directionalityTable[current];
                        } else {
                            directionality = Character.getDirectionality(current);
                        }
                        if (bidiCursor.isHtml) {
                            char opening = bidiCursor.currentChar;
                            if (opening != '<') {
                                if (opening == '&') {
                                    // Skip forward over an entity
                                    int index;
                                    do {
                                        index = bidiCursor.position;
                                        if (index >= bidiCursor.length) {
                                            break;
                                        }
                                        bidiCursor.position = index + 1;
                                    } while ((bidiCursor.currentChar = bidiCursor.text.charAt(index)) != ';');
                                    // The entity up to its ';', or up to the end of the text,
                                    // counts as whitespace.
                                    directionality = 12;
                                }
                            } else {
                                // Skip forward over a tag; an unclosed tag restores the position
                                int savedPosition = bidiCursor.position;
                                while (true) {
                                    int index = bidiCursor.position;
                                    if (index < bidiCursor.length) {
                                        bidiCursor.position = index + 1;
                                        char charAt = bidiCursor.text.charAt(index);
                                        bidiCursor.currentChar = charAt;
                                        if (charAt == '>') {
                                            break;
                                        }
                                        if (charAt != '\"' && charAt != '\'') {
                                            continue;
                                        }
                                        // Quoted attribute values are skipped whole so a '>'
                                        // inside them does not close the tag.
                                        char quote = bidiCursor.currentChar;
                                        int quoteIndex;
                                        do {
                                            quoteIndex = bidiCursor.position;
                                            if (quoteIndex >= bidiCursor.length) {
                                                break;
                                            }
                                            bidiCursor.position = quoteIndex + 1;
                                        } while ((bidiCursor.currentChar = bidiCursor.text.charAt(quoteIndex)) != quote);
                                        continue;
                                    }
                                    // No '>' before the end of the text: only the '<' is consumed
                                    // and it counts as other-neutral.
                                    bidiCursor.position = savedPosition;
                                    bidiCursor.currentChar = '<';
                                    directionality = 13;
                                    break readForward;
                                }
                                // A complete tag counts as whitespace.
                                directionality = 12;
                            }
                        }
                    }
                }
                // Class 0 is strong left-to-right and classes 1 and 2 strong right-to-left; at the
                // outermost level they decide at once, otherwise they end the scan like any other
                // char.
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        // Boundary-neutral chars (class 9) are skipped without changing any state.
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                            case 14:
                            case 15:
                                // LRE or LRO opens a left-to-right embedding one level deeper; the
                                // next two cases do the same for RLE or RLO and close one level
                                // for PDF.
                                embeddingLevel++;
                                embeddingDirection = -1;
                                continue;
                            case 16:
                            case 17:
                                embeddingLevel++;
                                embeddingDirection = 1;
                                continue;
                            case 18:
                                embeddingLevel--;
                                embeddingDirection = 0;
                                continue;
                            default:
                                break;
                        }
                    } else if (embeddingLevel == 0) {
                        return 1;
                    }
                } else if (embeddingLevel == 0) {
                    // Strong left-to-right at level 0 leaves the loop to the final return of -1.
                    break;
                }
                // Inside an embedding this stores a nonzero depth and ends the forward scan; at
                // level 0 it stores 0 and scanning goes on.
                firstNonEmptyEmbeddingLevel = embeddingLevel;
                continue;
            }
            // The forward scan reached the end with nothing decisive at the top level.
            if (firstNonEmptyEmbeddingLevel == 0) {
                return result;
            }
            // The char that stopped the scan sits directly in the last opened embedding, so its
            // direction is the answer; for example RLE followed by "a" returns 1.
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // A PDF reset the direction, so the opener at the stopping depth is searched backward:
            // PDFs raise the level and non-matching openers lower it. For LRE, RLE, PDF, "a" the
            // scan stops at depth 1, skips "a", counts PDF up to 2, passes RLE back to 1 and
            // returns -1 at LRE.
            while (bidiCursor.position > 0) {
                switch (bidiCursor.getPreviousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
            // No opener at the stopping depth was found, so the result stays 0.
            return result;
        }
        return -1;
    }

    /**
     * Returns the direction at the end of the text by scanning backward from the last char: the
     * last strong char at the outermost level decides, so "abc" and "abc !" both give -1 because
     * trailing neutrals are passed over. Empty or all-neutral text gives 0.
     */
    public static int getExitDirectionality(CharSequence charSequence) {
        int result = 0;
        BidiCursor bidiCursor = new BidiCursor(charSequence, false);
        bidiCursor.position = bidiCursor.length;
        // Scanning backward, a PDF raises the level and an opener lowers it, so the level counts
        // embeddings closed after the current position.
        int embeddingLevel = 0;
        // Depth of the last char that is not an embedding control; for RLE, "a", PDF the PDF
        // raises the level to 1, "a" records 1, and the RLE at that depth returns 1.
        int lastNonEmptyEmbeddingLevel = 0;
        while (bidiCursor.position > 0) {
            byte previousDirectionality = bidiCursor.getPreviousDirectionality();
            if (previousDirectionality != 0) {
                if (previousDirectionality != 1 && previousDirectionality != 2) {
                    if (previousDirectionality == 9) {
                        continue;
                    }
                    switch (previousDirectionality) {
                        case 14:
                        case 15:
                            // The opener at the recorded depth gives the direction; any other
                            // opener only closes one level.
                            if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                return -1;
                            }
                            embeddingLevel--;
                            continue;
                        case 16:
                        case 17:
                            if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                return 1;
                            }
                            embeddingLevel--;
                            continue;
                        case 18:
                            embeddingLevel++;
                            continue;
                        default:
                            // Weak and neutral chars record their depth only while nothing has
                            // been recorded yet; later ones are skipped.
                            if (lastNonEmptyEmbeddingLevel == 0) {
                                break;
                            }
                            continue;
                    }
                } else {
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyEmbeddingLevel != 0) {
                        continue;
                    }
                }
            } else {
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyEmbeddingLevel != 0) {
                    continue;
                }
            }
            lastNonEmptyEmbeddingLevel = embeddingLevel;
        }
        return result;
    }

    /**
     * Returns the right-to-left default instance when the default locale's layout direction is
     * right-to-left (1) and the left-to-right one otherwise; a non-default heuristic would get a
     * fresh instance with the same flags.
     */
    public static BidiFormatter getLocaleInstance() {
        boolean isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        TextDirectionHeuristicCompat heuristic = defaultTextDirectionHeuristic;
        if (heuristic == defaultTextDirectionHeuristic) {
            return isRtl ? defaultRtlInstance : defaultLtrInstance;
        } else {
            return new BidiFormatter(isRtl, 2, heuristic);
        }
    }
}
