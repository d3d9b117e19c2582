/*
 * Checks by reflection and by compile-time switches that Drawable and Layout hold public static
 * final int constants. Each class must have a fixed field count and strictly rising values with
 * known endpoints, and every Drawable value must lie below every Layout value. A case label that
 * is not constant, or two equal labels, would stop compilation, and unknown ids return null.
 */
package b.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.stream.IntStream;
import org.junit.Test;

public class ResourceIdsTest {

    /** Compiles only while the case labels are compile-time constants. */
    private static String drawableName(int id) {
        // Ids outside these three labels fall to the null default, even ones inside the Drawable
        // range.
        switch (id) {
            case Drawable.abc_ab_share_pack_mtrl_alpha: return "abc_ab_share_pack_mtrl_alpha";
            case Drawable.tooltip_frame_dark: return "tooltip_frame_dark";
            case Drawable.tooltip_frame_light: return "tooltip_frame_light";
            default: return null;
        }
    }

    private static String layoutName(int id) {
        switch (id) {
            case Layout.abc_action_bar_title_item: return "abc_action_bar_title_item";
            case Layout.custom_dialog: return "custom_dialog";
            case Layout.support_simple_spinner_dropdown_item: return "support_simple_spinner_dropdown_item";
            default: return null;
        }
    }

    /**
     * Only one value per class is labelled, so any other id, such as Layout.custom_dialog, yields
     * null; compiling also shows the two labels differ.
     */
    private static String kind(int id) {
        switch (id) {
            case Drawable.tooltip_frame_light: return "drawable";
            case Layout.abc_action_bar_title_item: return "layout";
            default: return null;
        }
    }

    /** Asserts the declared fields are count public static final ints rising strictly from first to last. */
    private static void assertRising(Class<?> type, int count, int first, int last) throws IllegalAccessException {
        Field[] fields = type.getDeclaredFields();
        int[] values = values(fields);
        assertEquals(count, fields.length);
        for (int i = 0; i < fields.length; i++) {
            int modifiers = fields[i].getModifiers();
            assertTrue(fields[i].getName(), Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                    && Modifier.isFinal(modifiers) && fields[i].getType() == int.class);
            // Each value is compared with the one before it in getDeclaredFields order, which also
            // rules out duplicates; element 0 has nothing before it and passes.
            assertTrue(fields[i].getName(), i == 0 || values[i] > values[i - 1]);
        }
        // With rising values, the endpoints bound every value; for example, all 108 Drawable
        // values lie from 2131165190 to 2131165334.
        assertEquals(first, values[0]);
        assertEquals(last, values[count - 1]);
    }

    private static int[] values(Field[] fields) throws IllegalAccessException {
        int[] values = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            // The null receiver works only because these fields are static.
            values[i] = fields[i].getInt(null);
        }
        return values;
    }

    @Test
    public void drawableIdsAreRisingConstants() throws IllegalAccessException {
        assertEquals("tooltip_frame_dark", drawableName(2131165333));
        assertEquals("abc_ab_share_pack_mtrl_alpha", drawableName(2131165190));
        // 2131165276 lies between the Drawable endpoints but matches none of the three labels, so
        // null is expected.
        assertNull(drawableName(2131165276));
        assertRising(Drawable.class, 108, 2131165190, 2131165334);
    }

    @Test
    public void layoutIdsAreRisingConstants() throws IllegalAccessException {
        assertEquals("custom_dialog", layoutName(2131427360));
        assertEquals("support_simple_spinner_dropdown_item", layoutName(2131427439));
        assertNull(layoutName(2131427356));
        assertRising(Layout.class, 39, 2131427328, 2131427439);
    }

    @Test
    public void drawableIdsLieBelowLayoutIds() throws IllegalAccessException {
        // The Drawable maximum must be below the Layout minimum, which backs the single threshold
        // that Names uses to choose a class.
        assertTrue(IntStream.of(values(Drawable.class.getDeclaredFields())).max().getAsInt()
                < IntStream.of(values(Layout.class.getDeclaredFields())).min().getAsInt());
        assertEquals("drawable", kind(Drawable.tooltip_frame_light));
        assertEquals("layout", kind(Layout.abc_action_bar_title_item));
        assertNull(kind(Layout.custom_dialog));
    }
}
