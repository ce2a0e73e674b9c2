/*
 * Turns SVG path data text into path command objects, and also keeps a list of tracked items
 * paired by index with float values. parsePathData walks the string: it skips ahead to the next
 * command letter, reads the numbers after it into the values array, then cuts them into groups of
 * that command's size and appends one command object per full group to the caller's list.
 * Uppercase letters yield absolute commands and lowercase letters relative ones. pushCommand and
 * parsePathData both write into the same values array from index 0.
 */
package app.coroutines;

import java.util.ArrayList;
import java.util.Arrays;

import app.path.ArcCommand;
import app.path.CloseCommand;
import app.path.CubicCommand;
import app.path.HorizontalCommand;
import app.path.LineCommand;
import app.path.MoveCommand;
import app.path.NumberParser;
import app.path.QuadCommand;
import app.path.RelativeArcCommand;
import app.path.RelativeCubicCommand;
import app.path.RelativeHorizontalCommand;
import app.path.RelativeLineCommand;
import app.path.RelativeMoveCommand;
import app.path.RelativeQuadCommand;
import app.path.RelativeSmoothCubicCommand;
import app.path.RelativeSmoothQuadCommand;
import app.path.RelativeVerticalCommand;
import app.path.SmoothCubicCommand;
import app.path.SmoothQuadCommand;
import app.path.VerticalCommand;
import app.prompt.TrackedItem;

public final class SvgPathParser {
    /**
     * Tracked items added by pushCommand; null when the constructor was given type 1.
     */
    public ArrayList segments;
    /**
     * Float scratch and storage: parsePathData writes parsed numbers from index 0, and pushCommand
     * writes the value for segment i at index i.
     */
    public float[] values;

    /**
     * Type 1 makes only a 64-slot values array; any other type also makes the segments list and
     * five NaN slots, so pushCommand needs a type other than 1.
     */
    public SvgPathParser(int type) {
        switch (type) {
            case 1:
                this.values = new float[64];
                break;
            default:
                this.segments = new ArrayList();
                float[] array = new float[5];

                int i;
                for (i = 0; i < 5; i++) {
                    array[i] = Float.NaN;
                }

                this.values = array;
                break;
        }
    }

    /**
     * Appends the item and stores its float at the same index, growing values to size plus 2 when
     * it is too short; e.g. with 5 slots, the sixth item makes 8 slots and its value goes to index
     * 5. Slots added by the copy hold 0, not NaN.
     */
    public void pushCommand(TrackedItem command, float startIndex) {
        this.segments.add(command);
        if (this.values.length < this.segments.size()) {
            float[] copy = Arrays.copyOf(this.values, this.segments.size() + 2);

            this.values = copy;
        }

        this.values[this.segments.size() - 1] = startIndex;
    }

    /**
     * Appends to dest, in order, one command per full argument group found in pathData; numbers
     * may be separated by commas, whitespace or both.
     */
    public void parsePathData(String pathData, ArrayList dest) {
        int end = pathData.length();
        int start;
        // Trim leading and trailing whitespace
        for (start = 0; start < end && pathData.charAt(start) <= ' '; start++) {}
        // Anything at or below a space, including tabs and line breaks, counts as whitespace here.
        for (; end > start && pathData.charAt(end - 1) <= ' '; end--) {}
        int count = 0;
        while (start < end) {
            int next;
            char command;
            // Look for the next command letter; 'e' belongs to number exponents
            while (true) {
                next = start + 1;
                command = pathData.charAt(start);
                // Setting bit 0x20 folds an ASCII uppercase letter to lowercase; the product below
                // is at most zero only when the folded char lies between 'a' and 'z'.
                int lower = command | 0x20;
                if ((lower - 'z') * (lower - 'a') <= 0 && lower != 'e') {
                    break;
                }
                // No letter before the end: the null char sentinel makes the outer loop stop,
                // since next is already at end.
                if (next >= end) {
                    command = '\0';
                    break;
                }
                start = next;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // Close commands take no numbers, so number reading is skipped and next already
                // points past the letter.
                if (lower != 'z') {
                    for (; next < end && pathData.charAt(next) <= ' '; next++) {}
                    boolean isArc = lower == 'a';
                    // count restarts for each command, so args holds only this command's numbers
                    // from index 0.
                    count = 0;
                    float number;
                    do {
                        long packed;
                        // Arc flags are single characters and may be written without separators,
                        // in every arc of seven numbers
                        if (isArc && 3 <= count % 7 && count % 7 < 5) {
                            // E.g. in 'a5 5 0 1110 10' the flags read as 1 and 1, then 10 and 10
                            // become the end x and y.
                            packed = NumberParser.parseNumber(next, Math.min(next + 1, end), pathData);
                        } else {
                            packed = NumberParser.parseNumber(next, end, pathData);
                        }
                        // The upper 32 bits hold the index after the number and the lower 32 the
                        // float's bits; a NaN float is treated as no number and ends the loop.
                        next = (int) (packed >>> 32);
                        number = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        if (!Float.isNaN(number)) {
                            float[] buffer = this.values;
                            int newCount = count + 1;
                            buffer[count] = number;
                            // Grows right after a write once the array is full, so the next write
                            // always has a slot; e.g. with 5 slots, storing the fifth number gives
                            // a new 10-slot array.
                            if (newCount >= buffer.length) {
                                System.arraycopy(buffer, 0, this.values = new float[newCount * 2], 0, buffer.length);
                            }
                            count = newCount;
                        }
                        // Skips any run of whitespace and commas, so '1,2', '1 2' and '1 , 2' read
                        // alike.
                        for (; next < end && (pathData.charAt(next) <= ' ' || pathData.charAt(next) == ','); next++) {}
                    } while (next < end && !Float.isNaN(number));
                }
                // Groups are cut from the front and a trailing partial group is dropped; e.g. L
                // with 5 numbers gives last 3, so j is 0 and 2, two lines, and the fifth number is
                // unused.
                float[] args = this.values;
                // Used only by the move cases, where it starts past the first coordinate pair.
                int index = 2;
                switch (command) {
                    case 'A':
                        {
                            int last = count - 7;
                            for (int j = 0; j <= last; j += 7) {
                                // A flag is true when its number is not exactly 0; Float.compare
                                // also treats -0 as true.
                                dest.add(new ArcCommand(args[j], args[j + 1], args[j + 2], Float.compare(args[j + 3], 0.0F) != 0,
                                        Float.compare(args[j + 4], 0.0F) != 0, args[j + 5], args[j + 6]));
                            }
                            break;
                        }
                    case 'C':
                        {
                            int last = count - 6;
                            for (int j = 0; j <= last; j += 6) {
                                dest.add(new CubicCommand(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]));
                            }
                            break;
                        }
                    case 'H':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                dest.add(new HorizontalCommand(args[j]));
                            }
                            break;
                        }
                    case 'L':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                dest.add(new LineCommand(args[j], args[j + 1]));
                            }
                            break;
                        }
                    case 'M':
                        {
                            // Fewer than two numbers add nothing at all, not even the move.
                            int last = count - 2;
                            if (last >= 0) {
                                // E.g. 'M1 2 3 4' gives a move to (1,2) and then a line to (3,4).
                                dest.add(new MoveCommand(args[0], args[1]));
                                // Further coordinate pairs are implicit line commands
                                for (; index <= last; index += 2) {
                                    dest.add(new LineCommand(args[index], args[index + 1]));
                                }
                            }
                            break;
                        }
                    case 'Q':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                dest.add(new QuadCommand(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            break;
                        }
                    case 'S':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                dest.add(new SmoothCubicCommand(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            break;
                        }
                    case 'T':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                dest.add(new SmoothQuadCommand(args[j], args[j + 1]));
                            }
                            break;
                        }
                    case 'V':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                dest.add(new VerticalCommand(args[j]));
                            }
                            break;
                        }
                    case 'Z':
                    case 'z':
                        {
                            // One shared close instance is added per letter, with no numbers read.
                            dest.add(CloseCommand.INSTANCE);
                            break;
                        }
                    case 'a':
                        {
                            int last = count - 7;
                            for (int j = 0; j <= last; j += 7) {
                                dest.add(new RelativeArcCommand(args[j], args[j + 1], args[j + 2], Float.compare(args[j + 3], 0.0F) != 0,
                                        Float.compare(args[j + 4], 0.0F) != 0, args[j + 5], args[j + 6]));
                            }
                            break;
                        }
                    case 'c':
                        {
                            int last = count - 6;
                            for (int j = 0; j <= last; j += 6) {
                                dest.add(new RelativeCubicCommand(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]));
                            }
                            break;
                        }
                    case 'h':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                dest.add(new RelativeHorizontalCommand(args[j]));
                            }
                            break;
                        }
                    case 'l':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                dest.add(new RelativeLineCommand(args[j], args[j + 1]));
                            }
                            break;
                        }
                    case 'm':
                        {
                            int last = count - 2;
                            if (last >= 0) {
                                dest.add(new RelativeMoveCommand(args[0], args[1]));
                                // Further coordinate pairs are implicit relative line commands
                                for (; index <= last; index += 2) {
                                    dest.add(new RelativeLineCommand(args[index], args[index + 1]));
                                }
                            }
                            break;
                        }
                    case 'q':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                dest.add(new RelativeQuadCommand(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            break;
                        }
                    case 's':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                dest.add(new RelativeSmoothCubicCommand(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            break;
                        }
                    case 't':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                dest.add(new RelativeSmoothQuadCommand(args[j], args[j + 1]));
                            }
                            break;
                        }
                    case 'v':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                dest.add(new RelativeVerticalCommand(args[j]));
                            }
                            break;
                        }
                    default:
                        // Reached by any other letter, upper or lower case, such as 'x' or 'B',
                        // since the scanner stops at every letter but e.
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // Scanning resumes from where number reading stopped.
                start = next;
            } else {
                // Only reached when no letter remained, where next is at or past end, so the loop
                // ends.
                start = next;
            }
        }
    }
}
