// Stand-in for a lost composable of vms MainMapScreen (its DrawerScaffold.layout call): Java can't
// call material3's ModalNavigationDrawer (its scrim colour is a Color value class), so the screen's
// drawer scaffold hands on to it here, over the screen body. The drawer's own menu content was lost
// with R8, so its sheet is empty; the body comes as the caller's ComposableLambda; the item action and the gesture action it is handed are kept for
// that content.
package vms.remoteconfig

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable

object DrawerScaffold {
    @JvmStatic
    @Composable
    fun layout(
        state: DrawerState,
        gesturesEnabled: Boolean,
        onItem: Function1<Any?, Any?>,
        onGesture: Function0<Any?>,
        content: Any,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        ModalNavigationDrawer(
            drawerContent = { ModalDrawerSheet {} },
            drawerState = state,
            gesturesEnabled = gesturesEnabled,
            content = body,
        )
    }
}
