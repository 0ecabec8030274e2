package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Stand-in for Icepick's {@code @State}: marks a field that is kept across recreation. The
 * committed {@code <Class>$$Icepick} injectors save and restore the marked fields.
 */
@Target(ElementType.FIELD)
public @interface State {
}
