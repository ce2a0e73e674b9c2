// Stands in for Expo image picker's contract inputs and results.
package pickercontracts

import android.net.Uri
import expo.modules.imagepicker.ImagePickerOptions
import java.io.Serializable

interface PickerInput : Serializable {
  val options: ImagePickerOptions
}

class CameraInput(@JvmField val uri: String, override val options: ImagePickerOptions) : PickerInput

sealed interface ContractResult

object ContractCancelled : ContractResult

class ContractSuccess(@JvmField val data: List<Pair<String, Uri>>) : ContractResult
