/*
 * Serves as a Function from a DynamicScheme to the result of one of 30 static
 * MaterialDynamicColors methods. The method is picked by the kind given to the constructor, so one
 * class can stand in for many separate functions.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final int kind;

    /**
     * kind is fixed at construction, so each instance always applies the same method to every
     * scheme it receives.
     */
    public DynamicColorFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        // The cast is unchecked beforehand, so an input that is not a DynamicScheme throws
        // ClassCastException here.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Each case returns directly with no fall-through, and the value comes back unchanged as
        // an Object.
        switch (i) {
            case 0:
                return MaterialDynamicColors.v(dynamicScheme);
            case 1:
                return MaterialDynamicColors.Z(dynamicScheme);
            case 2:
                return MaterialDynamicColors.m0(dynamicScheme);
            case 3:
                return MaterialDynamicColors.r1(dynamicScheme);
            case 4:
                return MaterialDynamicColors.Q0(dynamicScheme);
            case 5:
                return MaterialDynamicColors.V1(dynamicScheme);
            case 6:
                return MaterialDynamicColors.t(dynamicScheme);
            case 7:
                return MaterialDynamicColors.B1(dynamicScheme);
            case 8:
                return MaterialDynamicColors.a0(dynamicScheme);
            case 9:
                return MaterialDynamicColors.d2(dynamicScheme);
            case 10:
                return MaterialDynamicColors.d1(dynamicScheme);
            case 11:
                return MaterialDynamicColors.F1(dynamicScheme);
            case 12:
                return MaterialDynamicColors.g(dynamicScheme);
            case 13:
                return MaterialDynamicColors.u1(dynamicScheme);
            case 14:
                return MaterialDynamicColors.M(dynamicScheme);
            case 15:
                return MaterialDynamicColors.c0(dynamicScheme);
            case 16:
                return MaterialDynamicColors.K0(dynamicScheme);
            case 17:
                return MaterialDynamicColors.L0(dynamicScheme);
            case 18:
                return MaterialDynamicColors.U(dynamicScheme);
            case 19:
                return MaterialDynamicColors.N1(dynamicScheme);
            case 20:
                return MaterialDynamicColors.p1(dynamicScheme);
            case 21:
                return MaterialDynamicColors.c(dynamicScheme);
            case 22:
                return MaterialDynamicColors.O0(dynamicScheme);
            case 23:
                return MaterialDynamicColors.j0(dynamicScheme);
            case 24:
                return MaterialDynamicColors.H1(dynamicScheme);
            case 25:
                return MaterialDynamicColors.R1(dynamicScheme);
            case 26:
                return MaterialDynamicColors.b(dynamicScheme);
            case 27:
                return MaterialDynamicColors.l0(dynamicScheme);
            case 28:
                return MaterialDynamicColors.Y0(dynamicScheme);
            // Every kind outside 0 to 28, including negatives and 29 or more, lands here, so an
            // unexpected kind yields F's result rather than an error.
            default:
                return MaterialDynamicColors.F(dynamicScheme);
        }
    }
}
