// Stand-in for a support-annotations annotation (a colour int) used by the appcompat drawable.
package android.support.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface j {
}
