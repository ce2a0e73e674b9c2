// Stands in for expo-camera's merged lambdas (kind 10: pass a saved picture to the camera view).
package V

class d_2(@JvmField val k: Int, @JvmField val a: Any?) : Function1<Any?, Any?> {
    override fun invoke(response: Any?): Any? {
        (a as expo.modules.camera.ExpoCameraView).onPictureSaved(response as android.os.Bundle)
        return Unit
    }
}
