package lorsalor

import android.content.Context
import android.os.Build
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.Promise
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's in-app updater, an Expo module. Its tasks run one at a time on [executor]; [state] is
 * the phase plus its extras, and each new state goes to JavaScript as an "onStateChange" event.
 */
class LorsaLorModule : Module() {
    @JvmField @Volatile var state: Map<String, Any?> = mapOf("phase" to "idle")

    @JvmField @Volatile var readyManifest: JSONObject? = null

    /** Set means a cancel was asked for. */
    @JvmField val downloadRunning = AtomicBoolean()

    @JvmField @Volatile var activeConnection: HttpURLConnection? = null

    @JvmField val executor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun definition(): ModuleDefinition {
        val none = arrayOf<Function0<*>>()
        return ModuleDefinition().Name("LorsaLor")
            .AsyncFunction("discardUpdate", none, PromiseHandler(this, 0))
            .AsyncFunction("getState", none, PromiseHandler(this, 1))
            .AsyncFunction("checkForUpdate", none, PromiseHandler(this, 2))
            .AsyncFunction("downloadUpdate", none, PromiseHandler(this, 3))
            .AsyncFunction("installUpdate", arrayOf(ClassProvider.BOOLEAN_TYPE), PromiseHandler(this, 4))
            .AsyncFunction("discard", arrayOf(ClassProvider.PROMISE_TYPE_A), DownloadHandler(this, 0))
            .AsyncFunction("state", arrayOf(ClassProvider.PROMISE_TYPE_B), DownloadHandler(this, 1))
            .AsyncFunction("check", arrayOf(ClassProvider.PROMISE_TYPE_C), DownloadHandler(this, 2))
            .AsyncFunction("download", arrayOf(ClassProvider.PROMISE_TYPE_D), DownloadHandler(this, 3))
            .AsyncFunction("cancelDownload", none, DownloadHandler(this, 4))
            .OnDestroy(UpdateCheckTask(this, 4))
    }

    fun sendState(phase: String, extras: Map<*, *>) {
        state = mapOf("phase" to phase) + extras.mapKeys { it.key as String }
        sendEvent("onStateChange", state)
    }

    /** Throws "manifest" unless the release names its build, size, http(s) download URL and SHA-256. */
    fun validateManifest(release: JSONObject) {
        if (release.optLong("build") <= 0 || release.optLong("sizeBytes") <= 0 ||
            !release.optString("downloadUrl").matches(Regex("https?://.+")) || !release.optString("sha256").matches(Regex("[0-9a-fA-F]{64}"))
        ) {
            throw IllegalArgumentException("manifest")
        }
    }

    val installedVersionCode: Long
        get() = reactContext.packageManager.getPackageInfo(reactContext.packageName, 0)
            .let { if (Build.VERSION.SDK_INT >= 28) it.longVersionCode else it.versionCode.toLong() }

    val updatesDir: File
        get() = File(reactContext.filesDir, "updates").apply { mkdirs() }

    /** Holds the manifest of a verified download. */
    val readyFile: File
        get() = File(updatesDir, "ready.json")

    fun getApkFile(manifest: JSONObject) = File(updatesDir, "update-${manifest.optLong("build")}.apk")

    val reactContext: Context
        get() = appContext.reactContext

    /** Moves to available when the known release is newer than the installed build, else to idle. */
    private fun settle() {
        sendState(if ((readyManifest?.optLong("build") ?: 0) > installedVersionCode) "available" else "idle", emptyMap<String, Any>())
    }

    companion object {
        /**
         * Runs [task] after the tasks before it and resolves [promise] with its result; on failure
         * moves a busy phase back as discard does and rejects with the message as the code.
         */
        @JvmStatic
        fun runExclusive(module: LorsaLorModule, promise: Promise, task: Function0<Any?>) {
            module.executor.execute {
                try {
                    promise.resolve(task.invoke())
                } catch (e: Throwable) {
                    if (module.state["phase"] in listOf("checking", "downloading", "verifying")) module.settle()
                    promise.reject(e.message.toString(), e.message, e)
                }
            }
        }

        /**
         * Keeps a verified download (ready file and package) only while it is newer than the
         * installed build and deletes every other file. A kept download found while idle is ready
         * again; ready, permission or installing without one goes back as discard does.
         */
        @JvmStatic
        fun cleanupStaleFiles(module: LorsaLorModule) {
            val readyFile = module.readyFile
            val manifest = try {
                JSONObject(readyFile.readText()).also { module.validateManifest(it) }
            } catch (_: Exception) {
                null
            }
            val apkFile = manifest?.let { module.getApkFile(it) }
            val keep = manifest != null && apkFile!!.isFile && manifest.getLong("build") > module.installedVersionCode
            module.updatesDir.listFiles()?.forEach { if (!keep || (it != readyFile && it != apkFile)) it.delete() }
            val phase = module.state["phase"]
            if (keep && phase == "idle") {
                module.readyManifest = manifest
                module.sendState("ready", emptyMap<String, Any>())
            } else if (!keep && phase in listOf("ready", "permission", "installing")) {
                module.settle()
            }
        }

        /** Opens [url], following redirects (also between http and https), as the module's activeConnection. */
        @JvmStatic
        fun openFollowingRedirects(module: LorsaLorModule, url: URL): HttpURLConnection {
            var next = url
            repeat(5) {
                val connection = next.openConnection() as HttpURLConnection
                module.activeConnection = connection
                connection.instanceFollowRedirects = false
                connection.connectTimeout = 15000
                connection.readTimeout = 30000
                val code = connection.responseCode
                val location = connection.getHeaderField("Location")
                if (code / 100 == 2) return connection
                connection.disconnect()
                if (code / 100 != 3 || location == null) throw IOException("http")
                next = URL(next, location)
            }
            throw IOException("http")
        }

        /** Throws "size" or "checksum" unless [file] has the release's sizeBytes and SHA-256. */
        @JvmStatic
        fun verifyDownload(module: LorsaLorModule, file: File, manifest: JSONObject) {
            if (file.length() != manifest.getLong("sizeBytes")) throw IllegalArgumentException("size")
            val digest = MessageDigest.getInstance("SHA-256")
            file.inputStream().use { input ->
                val buffer = ByteArray(65536)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            if (!String.format("%064x", BigInteger(1, digest.digest())).equals(manifest.getString("sha256"), ignoreCase = true)) {
                throw IllegalArgumentException("checksum")
            }
        }
    }
}
