package com.zhihu.matisse.internal.entity

/** Stand-in for com.zhihu.matisse.internal.entity.CaptureStrategy (see Matisse.kt): where a camera shot would be stored. */
class CaptureStrategy(val isPublic: Boolean, val authority: String)
