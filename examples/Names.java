/*
 * Prints, for each numeric argument, the Drawable or Layout constant holding that value: one
 * comparison picks the class, then a reflective scan of its declared fields finds the first equal
 * int.
 */
import b.b.Drawable;
import b.b.Layout;
import java.lang.reflect.Field;

/**
 * Prints, for each resource id given, the field of Drawable or Layout that holds it.
 * Run after the build: java -cp target/classes examples/Names.java 2131165333 2131427360
 */
public class Names {
    public static void main(String[] args) throws IllegalAccessException {
        for (String arg : args) {
            // A non-numeric argument throws NumberFormatException and ends the whole run.
            int id = Integer.parseInt(arg);
            // Every Drawable value lies below the lowest Layout value, so the id alone picks the class.
            Class<?> type = id < Layout.abc_action_bar_title_item ? Drawable.class : Layout.class;
            String name = null;
            for (Field field : type.getDeclaredFields()) {
                // The null receiver is accepted because these fields are static, and the break
                // keeps the first match.
                if (field.getInt(null) == id) {
                    name = type.getSimpleName() + "." + field.getName();
                    break;
                }
            }
            System.out.println(id + " " + (name != null ? name : "no resource has this id"));
        }
    }
}
