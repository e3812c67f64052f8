/*
 * Image kinds, each mapped to a fixed Size: Card is 400 by 400, ItemInCard 160 by 160, Avatar 120
 * by 120 and Original 0 by 0.
 */
package com.belralio.box.constants

import android.util.Size

enum class ImageType{
    Card,
    ItemInCard,
    Avatar,
    Original;

    val size: Size
        get(){
            return when(this){
                Original -> Size(0,0)
                Card -> Size(400,400)
                ItemInCard -> Size(160,160)
                Avatar -> Size(120,120)
            }
        }
}
