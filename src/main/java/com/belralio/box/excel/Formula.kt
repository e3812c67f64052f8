package com.belralio.box.excel

/**
 * Cell content written as a formula (without the leading '=') instead of as a value.
 */
class Formula(val content: String)
