// Stand-in for a support-annotations annotation (a float range from a() to b()) used by the appcompat drawable.
package android.support.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface n {
    double a();

    double b();
}
