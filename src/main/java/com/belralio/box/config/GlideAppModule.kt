/*
 * Declares an empty subclass of a_2 that adds no members.
 */
package com.belralio.box.config

import android.support.v4.media.session.a_2

class GlideAppModule : a_2() {

}
