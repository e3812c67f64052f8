package com.belralio.box.utils

/** The same preference delegate under the name the com.belralio.box caches import. */
typealias Preference<T> = app.image.PreferenceDelegate<T>
