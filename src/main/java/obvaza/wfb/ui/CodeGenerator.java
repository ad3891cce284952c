/*
 * Derives a registration code from a number and a user id, ignoring the id's case. Each
 * character's 1-based alphabet position is weighted into a long key. The key is scaled by the
 * number, grown by repeated multiplication, reduced modulo 36 to the 11th power, XORed with a
 * constant and written in base 36. That text is then formatted as four dash-separated groups of
 * three characters.
 */
package obvaza.wfb.ui;

/**
 * Generates registration code.
 */
public final class CodeGenerator {
    private final char[] alphabet = {
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm',
            'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z',
            '-', '_', '@',
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.'
    };
    private final int alphabetLength = alphabet.length;

    /**
     * Returns the 1-based position, so 'a' gives 1 and '.' gives 40. Any other character is
     * printed to stderr and given weight 17.
     */
    private int indexOf(final char symbol) {
        for (int i = 0; i < alphabetLength; i++) {
            if (alphabet[i] == symbol) {
                return i + 1;
            }
        }
        System.err.println("Invalid character: " + symbol);
        return 17;
    }

    public String generateCode(final int number, final String userId) {
       long key = 0L;
       final String pattern = userId.toLowerCase(); // insensitive
       for (int i = 0; i < pattern.length(); i++) {
            int index = indexOf(pattern.charAt(i));
            int pow = alphabetLength;
            long powered = 1;
            // Adds the alphabet length i times, so powered is 1 + 40 * i rather than a power.
            for (int p = 1; p <= i; p++) {
                powered += pow;
            }
            // For "ab", 'a' adds 1*1*1*1 = 1 and 'b' adds 2*2*41*2 = 328, so the key is 329.
            key += index * index * powered * (i + 1);
        }

        long mod = 1;
        for (int j = 0; j < 11; j++) {
            mod *= 36;
        }
        final long anotherMod = mod;
        key *= ((number + 1) * 31415);
        // A zero product, from an empty id or a number of -1, is replaced by a fixed nonzero key.
        if (key == 0L) {
            key = 31415926L;
        }
        if (key < 0L) {
            key = 31415926 * pattern.length();
        }
        int factor = 0;
        // Multiplies by 97 until the decimal form has at least 17 digits, and at most ten times.
        while (Long.toString(key).length() < 17 && factor < 10) {
            key *= 97;
            factor++;
        }
        // % binds tighter than ^, so the XOR is applied to the remainder.
        String kM = Long.toString(key % anotherMod ^ 0x101f617bL, 36);
        StringBuffer buffer = new StringBuffer();
        int l = kM.length();
        // Takes the first 12 characters and pads missing ones with 'x'. It turns '0' and 'o' into
        // 'y', then upper-cases the result.
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 3; col++) {
                int index = row * 3 + col;
                if (index >= l) {
                    buffer.append("x");
                } else {
                    char symbol = kM.charAt(index);
                    if (symbol == '0' || symbol == 'o') {
                        symbol = 'y';
                        buffer.append(symbol);
                    } else {
                        buffer.append(symbol);
                    }
                }
            }
            if (row < 3) {
                buffer.append("-");
            }
        }
        return buffer.toString().toUpperCase();
    }
}
