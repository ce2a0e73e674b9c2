/*
 * Exercises SvgPathParser on path strings and checks the command objects that parsePathData
 * appends to a caller-supplied list. The tests cover absolute and relative commands, repeated
 * argument groups after one command letter, arc flags written without separators, exponents and
 * signs acting as separators, dropped partial groups and rejected letters. The last test calls
 * pushCommand directly to check how the values buffer grows and that it keeps earlier entries.
 */
package app.coroutines;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import app.path.ArcCommand;
import app.path.CloseCommand;
import app.path.HorizontalCommand;
import app.path.LineCommand;
import app.path.MoveCommand;
import app.path.RelativeArcCommand;
import app.path.RelativeHorizontalCommand;
import app.path.RelativeLineCommand;
import app.path.RelativeMoveCommand;

public class SvgPathParserTest {
    /**
     * A new parser is used for each call, so no state carries over from one parse to the next.
     */
    private static ArrayList parse(String data) {
        ArrayList out = new ArrayList();
        new SvgPathParser(1).parsePathData(data, out);
        return out;
    }

    @Test
    public void parsesMoveLineHorizontalAndClose() {
        // Surrounding spaces must be skipped. Close is expected as the shared
        // CloseCommand.INSTANCE, hence assertSame, and exactly four commands must result.
        ArrayList out = parse(" M10 20 l5 5 h3 z ");
        MoveCommand move = (MoveCommand) out.get(0);
        assertEquals(10f, move.x, 0f);
        assertEquals(20f, move.y, 0f);
        assertEquals(5f, ((RelativeLineCommand) out.get(1)).dy, 0f);
        assertEquals(3f, ((RelativeHorizontalCommand) out.get(2)).dx, 0f);
        assertSame(CloseCommand.INSTANCE, out.get(3));
        assertEquals(4, out.size());
    }

    @Test
    public void extraMovePairsBecomeLines() {
        // Pairs after a move repeat as lines of the same relativity. "m1,2 3,4" gives a relative
        // move, then a relative line with dy 4. "M1 2 3 4" gives an absolute line at x 3.
        ArrayList out = parse("m1,2 3,4");
        assertTrue(out.get(0) instanceof RelativeMoveCommand);
        assertEquals(4f, ((RelativeLineCommand) out.get(1)).dy, 0f);
        out = parse("M1 2 3 4");
        assertEquals(3f, ((LineCommand) out.get(1)).x, 0f);
    }

    @Test
    public void readsPackedArcFlags() {
        // In "1010 10" the first digit is the large-arc flag (1) and the second is the sweep flag
        // (0). The remaining "10" is dx and the next "10" is dy. The second group "0110 10" flips
        // both flags, and the absolute form with spaced flags still reads sweep as 1.
        RelativeArcCommand arc = (RelativeArcCommand) parse("a5 5 0 1010 10").get(0);
        assertTrue(arc.largeArc);
        assertTrue(!arc.sweep);
        assertEquals(10f, arc.dx, 0f);
        assertEquals(10f, arc.dy, 0f);
        RelativeArcCommand second = (RelativeArcCommand) parse("a5 5 0 1010 10 5 5 0 0110 10").get(1);
        assertTrue(!second.largeArc && second.sweep && second.dx == 10f);
        assertTrue(((ArcCommand) parse("A1 1 0 0 1 2 3").get(0)).sweep);
    }

    @Test
    public void readsExponentsAndSignsAsSeparators() {
        // "1e2" reads as 100. The minus sign ends that number and starts the next one, so one H
        // letter yields two horizontal commands, at 100 and -3.
        ArrayList out = parse("H1e2-3");
        assertEquals(100f, ((HorizontalCommand) out.get(0)).x, 0f);
        assertEquals(-3f, ((HorizontalCommand) out.get(1)).x, 0f);
    }

    @Test
    public void dropsIncompleteTrailingGroup() {
        // "L1 2 3" keeps the complete pair and drops the lone 3. "M1" has no complete pair and
        // yields nothing.
        assertEquals(1, parse("L1 2 3").size());
        assertEquals(0, parse("M1").size());
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsUnknownCommand() {
        // The unknown letter X must throw IllegalArgumentException even after a valid move.
        parse("M1 2 X3");
    }

    @Test
    public void pushCommandGrowsValues() {
        // After six pushes on a parser built with 0, values is expected to have length 8, with its
        // first six slots holding 0 to 5 in push order.
        SvgPathParser parser = new SvgPathParser(0);
        for (int i = 0; i < 6; i++) parser.pushCommand(CloseCommand.INSTANCE, i);
        assertEquals(8, parser.values.length);
        assertArrayEquals(new float[] {0, 1, 2, 3, 4, 5}, java.util.Arrays.copyOf(parser.values, 6), 0f);
    }
}
