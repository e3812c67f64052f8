/*
 * Lists the images in one flat grid, with no album switch and no preview. The library reports each
 * change of the selection to onSelectedListener and tells the user when the limit is reached. This
 * stub calls that listener only once, from the OK button, and silently ignores taps past
 * maxSelectable.
 */
package com.zhihu.matisse.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.content.ContentUris
import com.zhihu.matisse.SelectionCreator

/**
 * Stand-in for the picker screen of com.zhihu.matisse (MatisseActivity; see Matisse.kt): a grid
 * of the device's images (MediaStore, newest first, of the chosen types), a tap picks or unpicks
 * one (at most maxSelectable), and the button returns the picked addresses and paths.
 */
class MatisseActivity : Activity() {
    private class Media(val uri: Uri, val path: String)

    private val media = ArrayList<Media>()
    private val picked = ArrayList<Media>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val spec = SelectionCreator.spec
        if (spec.orientation != -1) requestedOrientation = spec.orientation
        val mimeTypes = spec.mimeTypes.map { it.mimeTypeName }
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE),
            null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                if (cursor.getString(2) !in mimeTypes) continue
                val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0))
                media += Media(uri, cursor.getString(1))
            }
        }

        val size = if (spec.gridExpectedSize > 0) spec.gridExpectedSize else resources.displayMetrics.widthPixels / 3
        val apply = Button(this)
        val grid = GridView(this)
        grid.columnWidth = size
        grid.numColumns = GridView.AUTO_FIT
        grid.adapter = object : BaseAdapter() {
            override fun getCount() = media.size
            override fun getItem(position: Int) = media[position]
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val image = (convertView as? ImageView) ?: ImageView(this@MatisseActivity).apply {
                    layoutParams = ViewGroup.LayoutParams(size, size)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
                val item = media[position]
                spec.imageEngine?.loadThumbnail(this@MatisseActivity, (size * spec.thumbnailScale).toInt(), image, item.uri)
                    ?: image.setImageURI(item.uri)
                image.alpha = if (item in picked) 0.5f else 1f
                image.setBackgroundColor(if (item in picked) Color.BLUE else Color.TRANSPARENT)
                return image
            }
        }
        grid.setOnItemClickListener { _, _, position, _ ->
            val item = media[position]
            if (!picked.remove(item) && picked.size < spec.maxSelectable) picked += item
            apply.text = "OK (${picked.size}/${spec.maxSelectable})"
            apply.isEnabled = picked.isNotEmpty()
            (grid.adapter as BaseAdapter).notifyDataSetChanged()
        }
        apply.text = "OK (0/${spec.maxSelectable})"
        apply.isEnabled = false
        apply.setOnClickListener {
            val uris = ArrayList(picked.map { it.uri })
            val paths = ArrayList(picked.map { it.path })
            spec.onSelectedListener?.invoke(uris, paths)
            setResult(RESULT_OK, Intent()
                .putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris)
                .putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths))
            finish()
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(grid, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(apply, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
    }

    companion object {
        const val EXTRA_RESULT_SELECTION = "extra_result_selection"
        const val EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path"
    }
}
