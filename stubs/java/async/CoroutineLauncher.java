package async;

/** Another decompiled name of kotlinx.coroutines.BuildersKt.launch; see p5.CoroutineLauncher. */
public class CoroutineLauncher extends p5.CoroutineLauncher {
}
