/*
 * Holds one focus state for a modifier node and walks up the node chain and its ancestor layout
 * nodes, filtered by bitmasks, to gather focus properties from l_2 nodes and pass d_2 nodes to the
 * owner's focusOwner. The state starts Inactive, is read through Z and a0, and is written only by
 * d0 and by the reset in L. L branches on the current state, and p() calls b0 and then calls
 * e_2.b(this) only if the state changed across that call. W and c0 share the same two-level walk
 * but use different masks, and only W stops at a node with the 1024 bit.
 */
package androidx.compose.ui.focus

import androidx.compose.ui.layout.BeyondBoundsLayoutKt
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.m0_2
import androidx.compose.ui.node.o0_2
import androidx.compose.ui.node.p0_2

class FocusTargetModifierNode : androidx.compose.ui.a_2.c_2(), o0_2, androidx.compose.ui.modifier.h_2 {

    private var x: FocusStateImpl = FocusStateImpl.Inactive

    /**
     * Captured is handled the same as Active; ActiveParent and Inactive both run c0, but only
     * ActiveParent is then reset, and a state matching none of the four branches does nothing.
     */
    override fun L() {
        val focusState = Z()
        if (focusState == FocusStateImpl.Active || focusState == FocusStateImpl.Captured) {
            androidx.compose.ui.node.e_2.i(this).focusOwner.l(true)
        } else if (focusState == FocusStateImpl.ActiveParent) {
            c0()
            // The reset comes after c0, so the state is still ActiveParent while that walk runs.
            x = FocusStateImpl.Inactive
        } else if (focusState == FocusStateImpl.Inactive) {
            c0()
        }
    }

    fun W(): k_2 {
        val focusProperties = FocusPropertiesImpl()
        // A node is selected if it has either bit in this combined mask; the 1024 bit by itself
        // also marks where collection stops.
        val focusPropMask = m0_2.a(2048) or m0_2.a(1024)
        // check throws IllegalStateException when m().I() is false, so W must only be called while
        // that holds.
        check(m().I())
        var current: androidx.compose.ui.a_2.c_2? = m().G()
        var next: LayoutNode? = androidx.compose.ui.node.e_2.h(this)
        // Walks up through the ancestors, applying properties until a node of kind 1024 is reached
        while (next != null) {
            // The per-layout-node test on W().l().A() skips a whole layout node's chain when none
            // of its nodes carries either bit.
            if ((next.W().l().A() and focusPropMask) != 0) {
                while (current != null) {
                    if ((current.E() and focusPropMask) != 0) {
                        // This test runs before the l_2 check, so a node with the 1024 bit ends
                        // the walk without being applied.
                        if ((m0_2.a(1024) and current.E()) != 0) {
                            return focusProperties
                        }
                        // Every other selected node must be an l_2, or check throws; the smart
                        // cast is what makes x(focusProperties) callable.
                        check(current is l_2)
                        current.x(focusProperties)
                    }
                    current = current.G()
                }
            }
            // The walk continues from next.Z() and restarts at next.W().o(); a null Z() ends both
            // loops and returns whatever was collected.
            next = next.Z()
            current = next?.W()?.o()
        }
        return focusProperties
    }

    fun X(): androidx.compose.ui.layout.b_2? {
        // The as cast gives null for a null lookup but throws ClassCastException if Y returns a
        // non-null value that is not a b_2.
        return Y(BeyondBoundsLayoutKt.a()) as androidx.compose.ui.layout.b_2?
    }

    fun Y(local: androidx.compose.ui.modifier.c_2): Any? {
        return androidx.compose.ui.modifier.g_2.a(this, local)
    }

    fun Z(): p_2 {
        return x
    }

    fun a0(): FocusStateImpl {
        return x
    }

    fun b0() {
        val previousFocusState = Z()
        if (previousFocusState == FocusStateImpl.Active || previousFocusState == FocusStateImpl.Captured) {
            // lateinit: if p0_2.a never runs the block, reading focusProperties below throws
            // UninitializedPropertyAccessException.
            lateinit var focusProperties: k_2
            p0_2.a(this) {
                focusProperties = W()
            }
            // focusOwner.l(true) is called only when f() on the collected properties is false;
            // ActiveParent and the other states never reach it.
            if (!focusProperties.f()) {
                androidx.compose.ui.node.e_2.i(this).focusOwner.l(true)
            }
        } else if (previousFocusState != FocusStateImpl.ActiveParent) {
            val focusStateImpl = FocusStateImpl.Active
        }
    }

    fun c0() {
        val focusEventMask = m0_2.a(4096) or m0_2.a(1024)
        check(m().I())
        var current: androidx.compose.ui.a_2.c_2? = m().G()
        var next: LayoutNode? = androidx.compose.ui.node.e_2.h(this)
        // Walks up through the ancestors, skipping nodes of kind 1024
        while (next != null) {
            if ((next.W().l().A() and focusEventMask) != 0) {
                while (current != null) {
                    // Unlike in W, a node with the 1024 bit is skipped rather than ending the
                    // walk, so every ancestor is visited; each other selected node must be a d_2
                    // and is passed to focusOwner.a.
                    if ((current.E() and focusEventMask) != 0 && (m0_2.a(1024) and current.E()) == 0) {
                        check(current is d_2)
                        androidx.compose.ui.node.e_2.i(this).focusOwner.a(current)
                    }
                    current = current.G()
                }
            }
            next = next.Z()
            current = next?.W()?.o()
        }
    }

    /**
     * Plain assignment: neither c0 nor e_2.b(this) runs here.
     */
    fun d0(x: FocusStateImpl) {
        this.x = x
    }

    override fun j(): androidx.compose.ui.modifier.f_2 {
        return androidx.compose.ui.modifier.g_2.b(this)
    }

    /**
     * Comparing the snapshot with Z() after b0 means e_2.b(this) runs only on an actual change;
     * Active before and Active after calls nothing.
     */
    override fun p() {
        val oldFocusState = Z()
        b0()
        if (oldFocusState != Z()) {
            e_2.b(this)
        }
    }
}
