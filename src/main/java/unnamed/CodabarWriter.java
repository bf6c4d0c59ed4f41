/*
 * Encodes a Codabar string into an array of modules, where true is bar and false is space. encode
 * first checks the start and stop guards, adding the default 'A' pair when both are absent. It
 * then sizes the array from the body characters. Each character's pattern from CodabarTables is
 * expanded into seven narrow or wide elements, with a narrow space between characters.
 */
package unnamed;

public final class CodabarWriter extends LinearBarcodeWriter {
   /**
    * The primary guard set. Content that starts with one of these must also end with one of them.
    */
   public static final char[] startStopChars = new char[]{'A', 'B', 'C', 'D'};
   /**
    * Alternate guard spellings. At the ends, encode maps E, N, T and * to D, B, A and C.
    */
   public static final char[] startOnlyChars = new char[]{'T', 'N', '*', 'E'};
   /**
    * Body characters other than digits, '-' and '$' that are accepted. Each counts as 10 modules
    * instead of 9.
    */
   public static final char[] extendedChars = new char[]{'/', ':', '+', '.'};
   /**
    * 'A' is the guard added around content that carries no guards.
    */
   public static final char guardChar = CodabarWriter.startStopChars[0];

   @Override
   public boolean[] encode(String contents) {
      // Short input is always wrapped, so "" becomes "AA". A lone guard such as "A" becomes "AAA",
      // and its middle 'A' is then rejected by the body check.
      if (contents.length() < 2) {
         contents = guardChar + contents + guardChar;
      } else {
         char firstChar = Character.toUpperCase(contents.charAt(0));
         char lastChar = Character.toUpperCase(contents.charAt(contents.length() - 1));
         boolean startsWithGuard = CodabarTables.arrayContains(startStopChars, firstChar);
         boolean endsWithGuard = CodabarTables.arrayContains(startStopChars, lastChar);
         boolean startsWithAltGuard = CodabarTables.arrayContains(startOnlyChars, firstChar);
         boolean endsWithAltGuard = CodabarTables.arrayContains(startOnlyChars, lastChar);
         // Both ends must come from the same guard set. "A12" and "T12B" throw. "12" has no guards
         // and becomes "A12A".
         if (startsWithGuard) {
            if (!endsWithGuard) {
               throw new IllegalArgumentException("Invalid start/end guards: ".concat(contents));
            }
         } else if (startsWithAltGuard) {
            if (!endsWithAltGuard) {
               throw new IllegalArgumentException("Invalid start/end guards: ".concat(contents));
            }
         } else if (!endsWithGuard && !endsWithAltGuard) {
            contents = guardChar + contents + guardChar;
         } else {
            throw new IllegalArgumentException("Invalid start/end guards: ".concat(contents));
         }
      }

      // 20 modules account for the two guard characters, which the body loop below skips.
      int resultLength = 20;

      // Each body character adds 9 modules, or 10 for an extended character. For "A1+A" this gives
      // 20 + 9 + 10 = 39.
      for(int index = 1; index < contents.length() - 1; ++index) {
         if (!Character.isDigit(contents.charAt(index)) && contents.charAt(index) != '-' && contents.charAt(index) != '$') {
            if (!CodabarTables.arrayContains(extendedChars, contents.charAt(index))) {
               StringBuilder message = new StringBuilder("Cannot encode : '");
               StringBuilder withChar = message.append(contents.charAt(index));
               withChar.append('\'');
               String text = withChar.toString();
               throw new IllegalArgumentException(text);
            }

            resultLength += 10;
         } else {
            resultLength += 9;
         }
      }

      // One narrow space follows each character except the last, which adds length - 1 slots.
      // "A1+A" therefore needs 39 + 3 = 42 modules.
      boolean[] result = new boolean[resultLength + (contents.length() - 1)];
      // From here resultLength is reused as the write position in result.
      resultLength = 0;
      int i = 0;

      while(i < contents.length()) {
         char charCode = Character.toUpperCase(contents.charAt(i));
         char code;
         // alternate guard characters are encoded like their A-D counterparts
         if (i == 0 || i == contents.length() - 1) {
            switch(charCode) {
            case 'E':
               code = 'D';
               break;
            case 'N':
               code = 'B';
               break;
            case 'T':
               code = 'A';
               break;
            case '*':
               code = 'C';
               break;
            default:
               code = charCode;
            }
         } else {
            code = charCode;
         }

         int alphabetIndex = 0;
         int alphabetLength = CodabarTables.ALPHABET.length;

         int pattern;
         boolean color;
         label381: {
            while(true) {
               // The alphabet is searched linearly, and the index found selects the matching entry
               // in CHARACTER_ENCODINGS.
               if (alphabetIndex >= alphabetLength) {
                  pattern = 0;
                  break;
               }

               if (code == CodabarTables.ALPHABET[alphabetIndex]) {
                  pattern = CodabarTables.CHARACTER_ENCODINGS[alphabetIndex];
                  break;
               }

               ++alphabetIndex;
            }

            byte firstBit = 0;
            // Each character starts with a bar, and the colour flips after every element.
            color = true;
            int count = 0;
            int bit = firstBit;

            // seven elements per character; a set bit makes the element two modules wide
            while(true) {
               if (bit >= 7) {
                  break label381;
               }

               result[resultLength] = color;
               ++resultLength;
               // Bits are read from bit 6 down to bit 0. A set bit writes the current colour
               // twice: the first pass only raises count to 1, and the second pass flips the
               // colour and advances. A clear bit writes it once.
               if ((pattern >> 6 - bit & 1) == 0 || count == 1) {
                  color = !color;
                  ++bit;
                  count = 0;
               } else {
                  ++count;
               }
            }
         }

         // The gap is skipped after the final character, so the write position ends exactly at
         // result.length.
         if (i < contents.length() - 1) {
            result[resultLength] = false;
            ++resultLength;
         }

         ++i;
      }

      return result;
   }
}
