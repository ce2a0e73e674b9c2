package app.path;

/** Reads one SVG number from path data. */
public final class NumberParser {

    /**
     * Reads the number that starts at start (sign, digits, fraction, exponent) and stops before
     * end. Returns the index after it in the high 32 bits and the float's bits in the low 32, NaN
     * where no number stands.
     */
    public static long parseNumber(int start, int end, String text) {
        int index = start;
        if (index < end && (text.charAt(index) == '-' || text.charAt(index) == '+')) index++;
        int digits = index;
        boolean dot = false;
        for (; index < end; index++) {
            char c = text.charAt(index);
            if (c == '.' && !dot) {
                dot = true;
            } else if (c < '0' || c > '9') {
                break;
            }
        }
        float number = Float.NaN;
        if (index - digits > (dot ? 1 : 0)) {
            // An exponent counts only when digits follow it, so "2e" stops before the 'e'.
            if (index < end && (text.charAt(index) | 0x20) == 'e') {
                int exponent = index + 1;
                if (exponent < end && (text.charAt(exponent) == '-' || text.charAt(exponent) == '+')) exponent++;
                int exponentDigits = exponent;
                while (exponent < end && text.charAt(exponent) >= '0' && text.charAt(exponent) <= '9') exponent++;
                if (exponent > exponentDigits) index = exponent;
            }
            number = Float.parseFloat(text.substring(start, index));
        } else {
            index = start;
        }
        return ((long) index << 32) | (Float.floatToRawIntBits(number) & 0xffffffffL);
    }
}
