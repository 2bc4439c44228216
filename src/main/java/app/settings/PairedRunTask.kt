package app.settings

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.coroutineScope

// Runs the pair routine for both animatables in its own scope and returns
// once it has finished.
internal suspend fun pairedRunTask(a: Animatable<Float, AnimationVector1D>,
                                   b: Animatable<Float, AnimationVector1D>) {
    // coroutineScope returns only after any coroutines launched inside finish, and a failure in
    // one cancels the others.
    coroutineScope(RunPairTask(a, b))
}
