/*
 * Single entry point that calls init on five module router initializers.
 */
package com.wellatra.routerstub;

import unnamed.ModuleRouterInit1;
import unnamed.ModuleRouterInit2;
import unnamed.ModuleRouterInit3;
import unnamed.ModuleRouterInit4;
import unnamed.ModuleRouterInit5;

public final class RouterInit {
    /**
     * The calls run in the listed order, 5, 3, 2, 4, 1, not in numeric order.
     */
    public static final void init() {
        ModuleRouterInit5.init();
        ModuleRouterInit3.init();
        ModuleRouterInit2.init();
        ModuleRouterInit4.init();
        ModuleRouterInit1.init();
    }
}
