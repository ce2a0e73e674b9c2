// Stands in for Fresco's animated factory: the drawable util it shares (g) and its downscale flag (d).
package com.facebook.fresco.animation.factory;

import drawableutil.DrawableUtil;

public class AnimatedFactoryV2Impl {
    public DrawableUtil g;
    public final boolean d;

    public AnimatedFactoryV2Impl(boolean downscaleFrames) {
        d = downscaleFrames;
    }
}
