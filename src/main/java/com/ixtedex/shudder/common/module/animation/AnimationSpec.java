package com.ixtedex.shudder.common.module.animation;

/**
 * Empty abstract base that declares nothing for subclasses to implement.
 */
public abstract class AnimationSpec {
}
