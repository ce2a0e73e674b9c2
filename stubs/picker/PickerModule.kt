// Stands in for Expo's image picker module: keeps a picked result pending until the app asks for it.
package picker

import expo.modules.imagepicker.ImagePickerOptions
import expo.modules.kotlin.AppContext
import modules.ModuleBase
import pickercontracts.ContractResult
import pickercontracts.ContractSuccess

class PickerModule(appContext: AppContext) : ModuleBase(appContext) {
  @JvmField var pendingResult: ContractSuccess? = null
  @JvmField var pendingOptions: ImagePickerOptions? = null

  companion object {
    /** A successful result waits with its options; a cancelled one is dropped. */
    fun handleResult(module: PickerModule, result: ContractResult, options: ImagePickerOptions) {
      if (result is ContractSuccess) {
        module.pendingResult = result
        module.pendingOptions = options
      }
    }
  }
}
