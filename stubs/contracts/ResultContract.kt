// Stands in for AndroidX's activity-result contract and the callback that receives its result.
package contracts

import activity.HostActivity
import android.content.Intent
import java.io.Serializable

interface ResultContract {
  fun createIntent(activity: HostActivity, input: Serializable): Intent
  fun parseResult(input: Serializable, resultCode: Int, intent: Intent?): Any
}

interface ContractCallback {
  fun onContractResult(input: Serializable, result: Any?)
}
