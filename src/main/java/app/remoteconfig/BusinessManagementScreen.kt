@file:JvmName("BusinessManagementScreen")

package app.remoteconfig

// Written from its callers (ComposeContentLambda9 kind 8 calls it; R8 lost its body, and the steps'
// content ContentLambdaFactory, which nothing else creates, tells its shape): the business
// management screen, a navigation host over the five steps (identity, location, contact, details,
// review), each drawn by ContentLambdaFactory's kind for it on the contribute view model's state. The
// steps' buttons send FlowAction kinds on the screen's event flow: 6, 7, 4 and 3 go on to the next
// step, 0, 5 and 8 back, 1 back to the first step, 2 (the sent business's OK) closes the screen. A back
// press on the first step goes back to the contribution sheet (onContribute); later ones go one step
// back.

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.flow.MutableSharedFlow

private val steps = listOf("identity" to 3, "location" to 1, "contact" to 0, "details" to 2, "review" to 4)

@Composable
fun ContributeScreen(onContribute: () -> Unit, viewModel: ContributeViewModel, onClose: () -> Unit) {
    val uiState = viewModel.stateFlow.collectAsState()
    val events = remember { MutableSharedFlow<Int>(extraBufferCapacity = 16) }
    val navController = rememberNavController()
    LaunchedEffect(events) {
        events.collect { kind ->
            when (kind) {
                6 -> navController.navigate("location")
                7 -> navController.navigate("contact")
                4 -> navController.navigate("details")
                3 -> navController.navigate("review")
                1 -> navController.popBackStack("identity", false)
                2 -> onClose()
                else -> navController.popBackStack()
            }
        }
    }
    val entry by navController.currentBackStackEntryAsState()
    BackHandler(entry?.destination?.route == "identity") { onContribute() }
    NavHost(navController, startDestination = "identity", modifier = Modifier.fillMaxSize()) {
        steps.forEach { (route, kind) ->
            val content = ContentLambdaFactory(viewModel, events, onClose, uiState, kind)
            composable(route) { backStackEntry -> content.invoke(this, backStackEntry, currentComposer, 0) }
        }
    }
}
