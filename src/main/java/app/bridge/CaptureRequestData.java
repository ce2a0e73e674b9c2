/*
 * Value type for one pending capture. It holds the capture configurations, mode and flash type,
 * plus the job that is completed, failed or cancelled when the capture ends. Equality and hashing
 * cover all four fields, so requests with equal settings still differ if their result jobs are
 * unequal.
 */
package app.bridge;

import app.coroutine.CompletableJob;
import app.prompt.HashUtils;

import java.util.ArrayList;

public final class CaptureRequestData {
    public final ArrayList captureConfigs;
    public final int captureMode;
    public final int flashType;
    public final CompletableJob result;

    public CaptureRequestData(ArrayList captureConfigs, int captureMode, int flashType, CompletableJob result) {
        this.captureConfigs = captureConfigs;
        this.captureMode = captureMode;
        this.flashType = flashType;
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureRequestData)) {
            return false;
        }
        CaptureRequestData captureRequestData = (CaptureRequestData) obj;
        return this.captureConfigs.equals(captureRequestData.captureConfigs) && this.captureMode == captureRequestData.captureMode && this.flashType == captureRequestData.flashType && this.result.equals(captureRequestData.result);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 through HashUtils.combine, starting from the
        // configs' hash times 31, then mode, then flash type, and adds the job's hash last.
        return this.result.hashCode() + HashUtils.combine(this.flashType, HashUtils.combine(this.captureMode, this.captureConfigs.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "CaptureRequest(captureConfigs=" + this.captureConfigs + ", captureMode=" + this.captureMode + ", flashType=" + this.flashType + ", result=" + this.result + ")";
    }
}
