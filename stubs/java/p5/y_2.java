package p5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines.BuildersKt under its R8 name: j(...) is launch; see CoroutineLauncher. */
public class y_2 extends CoroutineLauncher {
    public static Job j(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }
}
