package com.belralio.box.models

/**
 * One question and answer of the tutorial / FAQ list: the link, when given, opens with linkText as its
 * label.
 */
data class QA(
    val question: String,
    val answer: String,
    val link: String?,
    val linkText: String?
)
