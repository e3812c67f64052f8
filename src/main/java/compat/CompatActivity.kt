package compat

import androidx.appcompat.app.AppCompatActivity

/** The plain AppCompat activity base of the screens that host no stack of fragments (the splash screen). */
open class CompatActivity : AppCompatActivity()
