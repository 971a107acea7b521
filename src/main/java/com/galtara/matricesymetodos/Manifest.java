/*
 * Holds the fully qualified name of a C2D_MESSAGE permission as a constant.
 */
package com.galtara.matricesymetodos;

public final class Manifest {
    public final static class permission {
        public final static String C2D_MESSAGE = "com.galtara.matricesymetodos.permission.C2D_MESSAGE";
    }
}
