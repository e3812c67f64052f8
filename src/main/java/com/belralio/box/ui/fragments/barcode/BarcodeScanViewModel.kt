/*
 * Turns a scanned barcode into a saved item. handleResult checks the code against the scan type,
 * looks up book or goods details, and reports them through relays. The screen then passes those
 * details back to prepareAddBook or prepareAddGood. The cover, if any, is downloaded, compressed
 * and uploaded before addBook or addGood creates the item. Any cover failure falls back to adding
 * the item without a cover. All stages share the isLoading relay, the inherited
 * compositeDisposable and mainScope.
 */
package com.belralio.box.ui.fragments.barcode

import android.graphics.BitmapFactory

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.constants.ScanType
import com.belralio.box.constants.UploadType
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.getString
import com.belralio.box.extensions.getToFenValueOrNull
import com.belralio.box.extensions.isIsbn
import com.belralio.box.extensions.isNumber
import com.belralio.box.extensions.DatePattern
import com.belralio.box.extensions.toDateFormat
import java.util.Date
import com.belralio.box.models.BarcodeGoodInfo
import com.belralio.box.models.BarcodeIsbnInfo
import app.model2.Item
import com.belralio.box.repositories.BarcodeRepository
import com.belralio.box.repositories.ItemRepository
import com.belralio.box.repositories.UploadRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.FileUtil
import com.belralio.box.utils.ImageUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * boxId may be null and is passed unchanged into addItem and the created-item event, while
 * scanType alone decides which validation and lookup handleResult uses.
 */
class BarcodeScanViewModel(private val isbnRepository: BarcodeRepository, private val itemRepository: ItemRepository, val uploadRepository: UploadRepository, private val boxId: Long?, private val scanType: ScanType) : BaseViewModel() {

    /**
     * A BehaviorRelay starting at false, so a late subscriber gets the current state at once. Each
     * network stage sets it true when it subscribes and clears it when it ends.
     */
    var isLoading = BehaviorRelay.createDefault(false)
    /**
     * PublishRelays deliver only to subscribers already attached when a value is accepted, so the
     * screen must subscribe before calling handleResult or the result is lost.
     */
    var onGetBookInfoSuccess = PublishRelay.create<BarcodeIsbnInfo>()
    var onGetBookInfoError = PublishRelay.create<Throwable>()
    var onGetGoodInfoSuccess = PublishRelay.create<BarcodeGoodInfo>()
    var onGetGoodInfoError = PublishRelay.create<Throwable>()
    /**
     * Carries the localized barcode_format_wrong message, not an exception.
     */
    var onResultFormatError = PublishRelay.create<String>()

    /**
     * Coroutines launched here run on the main dispatcher; uploadCover starts its compression and
     * upload from this scope.
     */
    private val mainScope = MainScope()

    /**
     * For example, in Isbn mode a code that fails isIsbn emits the format message and returns
     * before any request. Scan types other than Isbn and Good fall into the empty else and do
     * nothing.
     */
    fun handleResult(barcode: String) {
        when (scanType) {
            ScanType.Isbn -> {
                if (!barcode.isIsbn()) {
                    onResultFormatError.accept(R.string.barcode_format_wrong.getString())
                    return
                }
                getBookInfo(barcode)
            }
            ScanType.Good -> {
                if (!barcode.isNumber()) {
                    onResultFormatError.accept(R.string.barcode_format_wrong.getString())
                    return
                }
                getGoodInfo(barcode)
            }
            else -> {}
        }
    }

    /**
     * The lookup runs on the io scheduler and is delivered on the main thread. doOnDispose and
     * doFinally both clear isLoading, so it resets on success, error or disposal.
     */
    private fun getBookInfo(isbn: String) {
        isbnRepository.getIsbnInfo(isbn)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({ info ->
                onGetBookInfoSuccess.accept(info)
            }, { error ->
                onGetBookInfoError.accept(error)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Same chain as getBookInfo, but it calls getGoodInfo on the same repository and reports
     * through the goods relays.
     */
    private fun getGoodInfo(barcode: String) {
        isbnRepository.getGoodInfo(barcode)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({ info ->
                onGetGoodInfoSuccess.accept(info)
            }, { error ->
                onGetGoodInfoError.accept(error)
            })
            .addTo(compositeDisposable)
    }

    /**
     * A null or empty cover skips the download and adds the book straight away with no image.
     */
    fun prepareAddBook(isbnInfo: BarcodeIsbnInfo) {
        val coverUrl = isbnInfo.cover
        if (coverUrl.isNullOrEmpty()) {
            addBook(isbnInfo)
        } else {
            downloadCover(coverUrl, isbnInfo)
        }
    }

    /**
     * Same choice as prepareAddBook, for goods.
     */
    fun prepareAddGood(goodInfo: BarcodeGoodInfo) {
        val coverUrl = goodInfo.cover
        if (coverUrl.isNullOrEmpty()) {
            addGood(goodInfo)
        } else {
            downloadCover(coverUrl, goodInfo)
        }
    }

    /**
     * ImageUtil gets three callbacks: start, success with a path, and failure. Both outcomes move
     * to the UI thread before touching relays or starting further chains. A null path, a missing
     * file or a failure still adds the book, only without a cover.
     */
    private fun downloadCover(url: String, isbnInfo: BarcodeIsbnInfo) {
        ImageUtil.downloadImage(BoxApplication.shared,
            url,
            "tmp",
            { isLoading.accept(true) },
            { path ->
                runOnUI {
                    // Cleared here because the next step, an upload or addBook, sets it again when
                    // it subscribes.
                    isLoading.accept(false)
                    if (path == null) {
                        addBook(isbnInfo, null)
                    } else {
                        // A non-null path is not enough, so the file's existence is checked before
                        // uploading.
                        val sourceFile = File(path)
                        if (!sourceFile.exists()) {
                            addBook(isbnInfo, null)
                        } else {
                            uploadCover(sourceFile, isbnInfo)
                        }
                    }
                }
            },
            {
                runOnUI {
                    isLoading.accept(false)
                    addBook(isbnInfo, null)
                }
            })
    }

    /**
     * Goods version of the cover download, with the same fallbacks to addGood without a cover.
     */
    private fun downloadCover(url: String, goodInfo: BarcodeGoodInfo) {
        ImageUtil.downloadImage(BoxApplication.shared,
            url,
            "tmp",
            { isLoading.accept(true) },
            { path ->
                runOnUI {
                    isLoading.accept(false)
                    if (path == null) {
                        addGood(goodInfo, null)
                    } else {
                        val sourceFile = File(path)
                        if (!sourceFile.exists()) {
                            addGood(goodInfo, null)
                        } else {
                            uploadCover(sourceFile, goodInfo)
                        }
                    }
                }
            },
            {
                runOnUI {
                    isLoading.accept(false)
                    addGood(goodInfo, null)
                }
            })
    }

    /**
     * If compression returns null, the book is added without a cover. Otherwise the compressed
     * file's pixel size is read and sent with the upload.
     */
    private fun uploadCover(sourceFile: File, isbnInfo: BarcodeIsbnInfo) {
        mainScope.launch {
            val file = FileUtil.compress(BoxApplication.shared, UploadType.Item, sourceFile)
            if (file == null) {
                addBook(isbnInfo, null)
                return@launch
            }
            // Size stays 0 when the image can't be decoded
            var width = 0
            var height = 0
            try {
                // decodeFile returns a Bitmap, not options. When it returns null, reading width
                // throws, the catch swallows it, and both sizes stay 0.
                val options = BitmapFactory.decodeFile(file.path)
                width = options.width
                height = options.height
            } catch (e: Throwable) { }

            // On success the returned URL becomes the item's only image; on error the book is
            // still added with no image. The downloaded source file is deleted when this
            // subscription is disposed.
            uploadRepository.uploadFile(UploadType.Item, file, width = width, height = height)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.accept(true) }
                .doOnDispose { if (sourceFile.exists()) sourceFile.delete() }
                .subscribe({ uploadUrl ->
                    isLoading.accept(false)
                    // isLoading is cleared first, then addBook sets it again for its own request.
                    this@BarcodeScanViewModel.addBook(isbnInfo, uploadUrl)
                }, {
                    isLoading.accept(false)
                    this@BarcodeScanViewModel.addBook(isbnInfo, null)
                })
                .addTo(compositeDisposable)
        }
    }

    /**
     * Goods version of uploadCover. Its subscribe callbacks leave isLoading untouched, so it stays
     * true until addGood's own chain resets it.
     */
    private fun uploadCover(sourceFile: File, goodInfo: BarcodeGoodInfo) {
        mainScope.launch {
            val file = FileUtil.compress(BoxApplication.shared, UploadType.Item, sourceFile)
            if (file == null) {
                addGood(goodInfo, null)
                return@launch
            }
            // Size stays 0 when the image can't be decoded
            var width = 0
            var height = 0
            try {
                val options = BitmapFactory.decodeFile(file.path)
                width = options.width
                height = options.height
            } catch (e: Throwable) { }

            uploadRepository.uploadFile(UploadType.Item, file, width = width, height = height)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.accept(true) }
                .doOnDispose { if (sourceFile.exists()) sourceFile.delete() }
                .subscribe({ uploadUrl ->
                    addGood(goodInfo, uploadUrl)
                }, {
                    addGood(goodInfo, null)
                })
                .addTo(compositeDisposable)
        }
    }

    /**
     * An empty title becomes the unknown string. Optional fields are trimmed and blanks turned
     * into null; for example, an author of "  " becomes null.
     */
    fun addBook(isbnInfo: BarcodeIsbnInfo, coverUrl: String? = null) {
        val userId = AppLocalDataSource.userId
        val title = isbnInfo.title.ifEmpty { R.string.unknown.getString() }
        var author = isbnInfo.author ?: ""
        var manufacturer = isbnInfo.manufacturer ?: ""
        val price = isbnInfo.price ?: ""
        val capacity = isbnInfo.totalCapacity ?: ""

        // Holds one element when a cover was uploaded, otherwise none. The Item built on success
        // takes its first element as cover, or "" when empty.
        val images = if (coverUrl == null) emptyList() else listOf(coverUrl)

        // addItem takes a long list of positional arguments, many of the same nullable types, so
        // moving one silently shifts values into other fields. The same price value is passed
        // twice, matching the oriPrice and buyPrice set on the local Item below.
        itemRepository.addItem(
            boxId,
            title.trim(),
            images,
            null,
            null,
            null,
            null,
            author.trim().ifEmpty { null },
            manufacturer.trim().ifEmpty { null },
            null,
            null,
            null,
            0,
            null,
            price.getToFenValueOrNull(),
            price.getToFenValueOrNull(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            100,
            capacity.trim().ifEmpty { null },
            "0",
            R.string.item_page.getString(),
            null,
            null,
            true,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({ id ->
                val item = Item(
                    itemId = id,
                    userId = userId,
                    boxId = boxId,
                    title = title.trim(),
                    images = images,
                    cover = images.firstOrNull() ?: "",
                    author = author.trim().ifEmpty { null },
                    manufacturer = manufacturer.trim().ifEmpty { null },
                    oriPrice = price.getToFenValueOrNull(),
                    buyPrice = price.getToFenValueOrNull(),
                    totalCapacity = capacity.trim().ifEmpty { null },
                    capacityUnit = R.string.item_page.getString(),
                    isPublic = true,
                    createDateTime = Date().toDateFormat(DatePattern.YMD)
                )
                // The Item is rebuilt locally from the returned id and the same trimmed values,
                // then posted on the default EventBus together with boxId.
                EventBus.getDefault().post(Events.ItemCreatedEvent(item = item, boxId = boxId))
                // Set only after the event is posted, just before success is signalled.
                AppLocalDataSource.App.isJustAddItem = true

                onAddItemSuccess.accept(Unit)
            }, {
                onAddItemError.accept(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Follows addBook but sends brand instead of author, in a different argument position. It
     * passes null where addBook passes the item_page string, and sets no capacityUnit on the Item.
     */
    fun addGood(goodInfo: BarcodeGoodInfo, coverUrl: String? = null) {
        val userId = AppLocalDataSource.userId
        val title = goodInfo.title.ifEmpty { R.string.unknown.getString() }
        val brand = goodInfo.brand ?: ""
        val manufacturer = goodInfo.manufacturer ?: ""
        val price = goodInfo.price ?: ""
        val capacity = goodInfo.totalCapacity ?: ""

        // The images list and cover rule are the same as in addBook.
        val images = if (coverUrl == null) emptyList() else listOf(coverUrl)

        itemRepository.addItem(
            boxId,
            title.trim(),
            images,
            null,
            brand.trim().ifEmpty { null },
            null,
            null,
            null,
            manufacturer.trim().ifEmpty { null },
            null,
            null,
            null,
            0,
            null,
            price.getToFenValueOrNull(),
            price.getToFenValueOrNull(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            100,
            capacity.trim().ifEmpty { null },
            "0",
            null,
            null,
            null,
            true,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({ id ->
                val item = Item(
                    itemId = id,
                    userId = userId,
                    boxId = boxId,
                    title = title.trim(),
                    images = images,
                    cover = images.firstOrNull() ?: "",
                    brand = brand.trim().ifEmpty { null },
                    manufacturer = manufacturer.trim().ifEmpty { null },
                    oriPrice = price.getToFenValueOrNull(),
                    buyPrice = price.getToFenValueOrNull(),
                    totalCapacity = capacity.trim().ifEmpty { null },
                    isPublic = true,
                    createDateTime = Date().toDateFormat(DatePattern.YMD)
                )
                // Same event, flag and success order as in addBook.
                EventBus.getDefault().post(Events.ItemCreatedEvent(item = item, boxId = boxId))
                AppLocalDataSource.App.isJustAddItem = true

                onAddItemSuccess.accept(Unit)
            }, {
                onAddItemError.accept(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Both add paths share these relays, so a subscriber cannot tell a book from a goods item.
     * They are used only in callbacks after construction, so declaring them last does not matter.
     */
    var onAddItemSuccess = PublishRelay.create<Unit>()
    var onAddItemError = PublishRelay.create<Throwable>()
}
