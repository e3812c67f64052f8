/*
 * Builds each screen of the app as a fragment with a newly made view model, so callers never
 * construct view models or repositories themselves. Each create method makes a fresh view model,
 * passes it the repositories and arguments that screen needs, and hands it to that fragment's
 * newInstance. The repositories are private single instances held by the object, so every screen
 * built here shares them and whatever state they keep. The list-returning methods build either the
 * main tab set, which depends on the simple mode flag read at call time, or one page per input
 * element, in input order.
 */
package com.belralio.box.ui

import androidx.fragment.app.Fragment

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.BoxesFrom
import com.belralio.box.constants.FeedCategoryType
import com.belralio.box.constants.FeedSubCategoryType
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.constants.ItemsFrom
import com.belralio.box.constants.RemindType
import com.belralio.box.constants.ScanType
import com.belralio.box.constants.StatisticType
import com.belralio.box.constants.UsersFrom
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.getWithStack
import app.model2.Box
import com.belralio.box.models.BoxCategory
import com.belralio.box.models.Comment
import com.belralio.box.models.Guide
import app.model2.Item
import com.belralio.box.models.Reply
import com.belralio.box.models.User
import com.belralio.box.repositories.AdminRepository
import com.belralio.box.repositories.AdminRepositoryImpl
import com.belralio.box.repositories.BarcodeRepository
import com.belralio.box.repositories.BarcodeRepositoryImpl
import com.belralio.box.repositories.BoxCategoryRepository
import com.belralio.box.repositories.BoxCategoryRepositoryImpl
import com.belralio.box.repositories.BoxRepository
import com.belralio.box.repositories.BoxRepositoryImpl
import com.belralio.box.repositories.CodeRepository
import com.belralio.box.repositories.CodeRepositoryImpl
import com.belralio.box.repositories.CommentRepository
import com.belralio.box.repositories.CommentRepositoryImpl
import com.belralio.box.repositories.ConfigRepository
import com.belralio.box.repositories.ConfigRepositoryImpl
import com.belralio.box.repositories.ExploreRepository
import com.belralio.box.repositories.ExploreRepositoryImpl
import com.belralio.box.repositories.FeedRepository
import com.belralio.box.repositories.FeedRepositoryImpl
import com.belralio.box.repositories.GroupRepository
import com.belralio.box.repositories.GroupRepositoryImpl
import com.belralio.box.repositories.ItemRepository
import com.belralio.box.repositories.ItemRepositoryImpl
import com.belralio.box.repositories.LikedRepository
import com.belralio.box.repositories.LikedRepositoryImpl
import com.belralio.box.repositories.QARepository
import com.belralio.box.repositories.QARepositoryImpl
import com.belralio.box.repositories.ReportRepository
import com.belralio.box.repositories.ReportRepositoryImpl
import com.belralio.box.repositories.ShareRepository
import com.belralio.box.repositories.ShareRepositoryImpl
import com.belralio.box.repositories.SuggestRepository
import com.belralio.box.repositories.SuggestRepositoryImpl
import com.belralio.box.repositories.UploadRepository
import com.belralio.box.repositories.UploadRepositoryImpl
import com.belralio.box.repositories.UserRepository
import com.belralio.box.repositories.UserRepositoryImpl
import com.belralio.box.repositories.WechatOrderRepository
import com.belralio.box.repositories.WechatOrderRepositoryImpl
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.AdminStatisticItemViewModel
import com.belralio.box.ui.customviewmodels.CategoryViewModel
import com.belralio.box.ui.customviewmodels.CellKeyValueViewModel
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.fragments.account.AccountManagerFragment
import com.belralio.box.ui.fragments.account.AccountManagerViewModel
import com.belralio.box.ui.fragments.admin.AdminReviewItemsFragment
import com.belralio.box.ui.fragments.admin.AdminReviewItemsViewModel
import com.belralio.box.ui.fragments.admin.AdminStatisticFragment
import com.belralio.box.ui.fragments.admin.AdminStatisticViewModel
import com.belralio.box.ui.fragments.admin.AdminSubStatisticFragment
import com.belralio.box.ui.fragments.admin.AdminSubStatisticViewModel
import com.belralio.box.ui.fragments.barcode.BarcodeScanFragment
import com.belralio.box.ui.fragments.barcode.BarcodeScanViewModel
import com.belralio.box.ui.fragments.box.AddBoxFragment
import com.belralio.box.ui.fragments.box.AddBoxViewModel
import com.belralio.box.ui.fragments.box.BoxesByFromFragment
import com.belralio.box.ui.fragments.box.BoxesByFromViewModel
import com.belralio.box.ui.fragments.box.EditBoxFragment
import com.belralio.box.ui.fragments.box.EditBoxViewModel
import com.belralio.box.ui.fragments.boxcategory.BoxCategoryConfigFragment
import com.belralio.box.ui.fragments.boxcategory.BoxCategoryConfigViewModel
import com.belralio.box.ui.fragments.boxcategory.BoxCategorySettingFragment
import com.belralio.box.ui.fragments.boxcategory.BoxCategorySettingViewModel
import com.belralio.box.ui.fragments.comment.CommentDetailFragment
import com.belralio.box.ui.fragments.comment.CommentDetailFromMessageFragment
import com.belralio.box.ui.fragments.comment.CommentDetailFromMessageViewModel
import com.belralio.box.ui.fragments.comment.CommentDetailViewModel
import com.belralio.box.ui.fragments.explore.ExploreCategoryFragment
import com.belralio.box.ui.fragments.explore.ExploreCategoryViewModel
import com.belralio.box.ui.fragments.feed.AddFeedFragment
import com.belralio.box.ui.fragments.feed.AddFeedViewModel
import com.belralio.box.ui.fragments.feed.FeedDetailFragment
import com.belralio.box.ui.fragments.feed.FeedDetailViewModel
import com.belralio.box.ui.fragments.feed.FeedSubCategorySettingFragment
import com.belralio.box.ui.fragments.feed.FeedSubCategorySettingViewModel
import com.belralio.box.ui.fragments.feed.FeedsCategoryFragment
import com.belralio.box.ui.fragments.feed.FeedsCategoryViewModel
import com.belralio.box.ui.fragments.feed.FeedsMainFragment
import com.belralio.box.ui.fragments.feed.FeedsMainViewModel
import com.belralio.box.ui.fragments.feed.FeedsSubCategoryFragment
import com.belralio.box.ui.fragments.feed.FeedsSubCategoryMainFragment
import com.belralio.box.ui.fragments.feed.FeedsSubCategoryMainViewModel
import com.belralio.box.ui.fragments.grade.GradeFragment
import com.belralio.box.ui.fragments.grade.GradeViewModel
import com.belralio.box.ui.fragments.group.AddGroupFragment
import com.belralio.box.ui.fragments.group.AddGroupViewModel
import com.belralio.box.ui.fragments.group.GroupDetailFragment
import com.belralio.box.ui.fragments.group.GroupDetailViewModel
import com.belralio.box.ui.fragments.guide.GuideFragment
import com.belralio.box.ui.fragments.guide.GuideViewModel
import com.belralio.box.ui.fragments.history.ItemHistoryFragment
import com.belralio.box.ui.fragments.history.ItemHistoryViewModel
import com.belralio.box.ui.fragments.item.AddItemFragment
import com.belralio.box.ui.fragments.item.AddItemViewModel
import com.belralio.box.ui.fragments.item.AddUnionItemFragment
import com.belralio.box.ui.fragments.item.AddUnionItemViewModel
import com.belralio.box.ui.fragments.item.ItemDetailFragment
import com.belralio.box.ui.fragments.item.ItemDetailPagerFragment
import com.belralio.box.ui.fragments.item.ItemDetailPagerViewModel
import com.belralio.box.ui.fragments.item.ItemDetailViewModel
import com.belralio.box.ui.fragments.item.ItemOfMineFragment
import com.belralio.box.ui.fragments.item.ItemOfMineViewModel
import com.belralio.box.ui.fragments.item.ItemsByFromFragment
import com.belralio.box.ui.fragments.item.ItemsByFromViewModel
import com.belralio.box.ui.fragments.item.ItemsByStatisticsTypeFragment
import com.belralio.box.ui.fragments.item.ItemsByStatisticsTypeViewModel
import com.belralio.box.ui.fragments.item.ItemsInMyBoxFragment
import com.belralio.box.ui.fragments.item.ItemsInMyBoxViewModel
import com.belralio.box.ui.fragments.item.ItemsSortFragment
import com.belralio.box.ui.fragments.item.ItemsSortViewModel
import com.belralio.box.ui.fragments.join.JoinUsFragment
import com.belralio.box.ui.fragments.join.JoinUsViewModel
import com.belralio.box.ui.fragments.liked.LikedsFragment
import com.belralio.box.ui.fragments.liked.LikedsViewModel
import com.belralio.box.ui.fragments.login.LoginFragment
import com.belralio.box.ui.fragments.login.LoginViewModel
import com.belralio.box.ui.fragments.login.ResetPasswordFragment
import com.belralio.box.ui.fragments.login.ResetPasswordViewModel
import com.belralio.box.ui.fragments.message.MessagesFragment
import com.belralio.box.ui.fragments.message.MessagesViewModel
import com.belralio.box.ui.fragments.mine.MineFragment
import com.belralio.box.ui.fragments.mine.MineViewModel
import com.belralio.box.ui.fragments.more.MoreFragment
import com.belralio.box.ui.fragments.more.MoreViewModel
import com.belralio.box.ui.fragments.mystuff.MyStuffFragment
import com.belralio.box.ui.fragments.mystuff.MyStuffViewModel
import com.belralio.box.ui.fragments.remind.RemindCategoryFragment
import com.belralio.box.ui.fragments.remind.RemindCategoryViewModel
import com.belralio.box.ui.fragments.remind.RemindFragment
import com.belralio.box.ui.fragments.remind.RemindViewModel
import com.belralio.box.ui.fragments.report.ReportFragment
import com.belralio.box.ui.fragments.report.ReportViewModel
import com.belralio.box.ui.fragments.root.RootFragment
import com.belralio.box.ui.fragments.root.RootViewModel
import com.belralio.box.ui.fragments.search.SearchFragment
import com.belralio.box.ui.fragments.search.SearchViewModel
import com.belralio.box.ui.fragments.setting.SettingFragment
import com.belralio.box.ui.fragments.setting.SettingViewModel
import com.belralio.box.ui.fragments.setting.itemlist.ItemListSettingFragment
import com.belralio.box.ui.fragments.setting.itemlist.ItemListSettingViewModel
import com.belralio.box.ui.fragments.setting.itemrename.ItemSelectableRenameFragment
import com.belralio.box.ui.fragments.setting.itemrename.ItemSelectableRenameViewModel
import com.belralio.box.ui.fragments.setting.itemselect.ItemSelectableItemSettingFragment
import com.belralio.box.ui.fragments.setting.itemselect.ItemSelectableItemSettingViewModel
import com.belralio.box.ui.fragments.setting.itemselect.ItemSelectableSettingFragment
import com.belralio.box.ui.fragments.setting.itemselect.ItemSelectableSettingViewModel
import com.belralio.box.ui.fragments.signup.SetupNicknameFragment
import com.belralio.box.ui.fragments.signup.SetupNicknameViewModel
import com.belralio.box.ui.fragments.signup.SignUpFragment
import com.belralio.box.ui.fragments.signup.SignUpViewModel
import com.belralio.box.ui.fragments.splash.SplashFragment
import com.belralio.box.ui.fragments.splash.SplashViewModel
import com.belralio.box.ui.fragments.statistics.StatisticsFragment
import com.belralio.box.ui.fragments.statistics.StatisticsTypeFragment
import com.belralio.box.ui.fragments.statistics.StatisticsTypeViewModel
import com.belralio.box.ui.fragments.statistics.StatisticsViewModel
import com.belralio.box.ui.fragments.suggest.SuggestFragment
import com.belralio.box.ui.fragments.suggest.SuggestViewModel
import com.belralio.box.ui.fragments.thanks.ThanksFragment
import com.belralio.box.ui.fragments.thanks.ThanksViewModel
import com.belralio.box.ui.fragments.tutorial.TutorialFragment
import com.belralio.box.ui.fragments.tutorial.TutorialViewModel
import com.belralio.box.ui.fragments.user.SearchUsersFragment
import com.belralio.box.ui.fragments.user.SearchUsersViewModel
import com.belralio.box.ui.fragments.user.UserIndexFragment
import com.belralio.box.ui.fragments.user.UserIndexViewModel
import com.belralio.box.ui.fragments.user.UserInfoFragment
import com.belralio.box.ui.fragments.user.UserInfoViewModel
import com.belralio.box.ui.fragments.user.UsersByFromFragment
import com.belralio.box.ui.fragments.user.UsersByFromViewModel
import com.belralio.box.ui.fragments.version.VersionFragment
import com.belralio.box.ui.fragments.version.VersionViewModel
import com.belralio.box.ui.fragments.web.WebFragment
import com.belralio.box.ui.fragments.web.WebViewModel

/**
 * A Kotlin object has a single instance, created on first access. Its property initializers at the
 * bottom run during that creation, before any outside call can reach a create method. So the
 * repositories are ready even though they are declared after the methods that use them.
 */
object ScreenFactory {

    /**
     * Only the splash screen receives the config repository. Each call still builds a new view
     * model around the one shared instance.
     */
    fun createSplashFragment(): Fragment {
        return SplashFragment.newInstance(SplashViewModel(configRepository))
    }

    /**
     * The guide list goes to the view model as given and is not copied or checked here. An empty
     * list is passed through unchanged.
     */
    fun createGuideFragment(guides: List<Guide>): Fragment {
        return GuideFragment.newInstance(GuideViewModel(guides))
    }

    /**
     * The root view model takes no repository or argument, so each call yields an independent root
     * screen.
     */
    fun createRootFragment(): Fragment {
        return RootFragment.newInstance(RootViewModel())
    }

    /**
     * The result is rebuilt on every call, and the flag is read each time. A mode change only
     * affects lists built after it. Entries keep the order written below. With simple mode on
     * there are 3 entries and My Stuff is at index 0. With it off there are 4, the feeds screen is
     * at index 0 and My Stuff moves to index 1. Code that picks a tab by index must allow for this
     * shift.
     */
    fun createAppFragments(): List<BaseFragment> {
        // Simple mode leaves out the feeds tab
        return if (AppLocalDataSource.App.isSimpleMode) {
            listOf(
                createMyStuffFragment(),
                createItemHistoryFragment(),
                createMineFragment()
            )
        } else {
            listOf(
                createFeedsMainFragment(),
                createMyStuffFragment(),
                createItemHistoryFragment(),
                createMineFragment()
            )
        }
    }

    /**
     * The feeds tab, built as part of createAppFragments and by the root page (app.model3.RootFragment).
     */
    fun createFeedsMainFragment(): BaseFragment {
        // This builds a new feeds main view model with no repository, so each call starts from an
        // empty view model rather than reusing one.
        return FeedsMainFragment.newInstance(FeedsMainViewModel())
    }

    /**
     * Like the feeds main screen, this view model is built without any repository.
     */
    fun createFeedsSubCategoryMainFragment(): BaseFragment {
        return FeedsSubCategoryMainFragment.newInstance(FeedsSubCategoryMainViewModel())
    }

    /**
     * My Stuff, built as part of createAppFragments and by the root page.
     */
    fun createMyStuffFragment(): BaseFragment {
        // My Stuff's view model gets no repository from this factory.
        return MyStuffFragment.newInstance(MyStuffViewModel())
    }

    /**
     * Mine, built as part of createAppFragments and by the root page.
     */
    fun createMineFragment(): BaseFragment {
        // The Mine screen shares the same user repository instance as the login, sign-up, settings
        // and account screens.
        return MineFragment.newInstance(MineViewModel(userRepository))
    }

    fun createLoginFragment(): Fragment {
        // The login view model depends only on the shared user repository.
        return LoginFragment.newInstance(LoginViewModel(userRepository))
    }

    fun createSignUpFragment(): Fragment {
        // Sign-up and password reset take the same two repositories in the same order: the code
        // repository first, then the user repository.
        return SignUpFragment.newInstance(SignUpViewModel(codeRepository, userRepository))
    }

    fun createResetPasswordFragment(): Fragment {
        // Same dependencies as sign-up. The two flows differ only in which view model and fragment
        // are built.
        return ResetPasswordFragment.newInstance(ResetPasswordViewModel(codeRepository, userRepository))
    }

    fun createSetupNicknameFragment(): Fragment {
        // Setting a nickname uses only the user repository.
        return SetupNicknameFragment.newInstance(SetupNicknameViewModel(userRepository))
    }

    /**
     * One explore page is built per category. The result has the same size and order as the input,
     * and an empty list gives an empty result. Every page receives the same relay instance, or
     * null, so offsets that any page publishes go to one shared stream.
     */
    fun createExploreCategoryFragments(
        categories: List<CategoryViewModel>,
        onScrollOffSet: PublishRelay<Int>?
    ): List<Fragment> {
        return categories.map {
            // Only the category field of each CategoryViewModel is used. The explore repository is
            // the single shared instance. getWithStack is applied to each new fragment before it
            // is put in the list.
            ExploreCategoryFragment
                .newInstance(ExploreCategoryViewModel(exploreRepository, it.category, onScrollOffSet))
                .getWithStack()
        }
    }

    fun createFeedSubCategorySettingFragment(): BaseFragment {
        // This view model is constructed without a repository or any argument.
        return FeedSubCategorySettingFragment.newInstance(FeedSubCategorySettingViewModel())
    }

    fun createFeedCategoryFragment(category: FeedCategoryType): BaseFragment {
        // The top-level category page uses the two-argument form of FeedsCategoryViewModel, with
        // no sub-category.
        return FeedsCategoryFragment.newInstance(FeedsCategoryViewModel(feedRepository, category))
    }

    /**
     * Item history is only built as a tab, from the feed repository.
     */
    fun createItemHistoryFragment(): BaseFragment {
        // Every call builds a new history view model around the one shared feed repository.
        return ItemHistoryFragment.newInstance(ItemHistoryViewModel(feedRepository))
    }

    /**
     * Each sub-category page reuses FeedsCategoryViewModel with the top category fixed to
     * Recommend. For example, an input of two sub-categories gives two FeedsSubCategoryFragment
     * pages, both under Recommend, each with its own sub-category. Output order and size match the
     * input.
     */
    fun createFeedSubCategoryFragments(categories: List<FeedSubCategoryType>): List<BaseFragment> {
        return categories.map {
            FeedsSubCategoryFragment.newInstance(
                FeedsCategoryViewModel(feedRepository, FeedCategoryType.Recommend, it)
            )
        }
    }

    fun createRemindCategoryFragments(
        categories: List<RemindType>,
        onScrollOffSet: PublishRelay<Int>?
    ): List<Fragment> {
        // Each remind page gets its own view model for one RemindType, but all pages share the
        // relay passed in, which may be null. No repository is involved. getWithStack is applied
        // as with the explore pages.
        return categories.map {
            RemindCategoryFragment.newInstance(RemindCategoryViewModel(it, onScrollOffSet)).getWithStack()
        }
    }

    fun createGroupDetailFragment(groupId: String): Fragment {
        // Group detail gets only the id, while adding a group gets the group repository. The id
        // string is passed through unchecked.
        return GroupDetailFragment.newInstance(GroupDetailViewModel(groupId))
    }

    fun createItemDetailFragment(itemId: Long, itemsFrom: ItemsFrom): Fragment {
        // Item detail is the only screen that gets the item, comment, report and user repositories
        // together. The origin value is passed through, so the view model can tell which list
        // opened the item.
        return ItemDetailFragment.newInstance(
            ItemDetailViewModel(
                itemRepository,
                commentRepository,
                reportRepository,
                userRepository,
                itemId,
                itemsFrom
            )
        )
    }

    fun createItemOfMineFragment(item: Item): Fragment {
        // This screen takes the whole Item rather than an id, together with the item repository.
        return ItemOfMineFragment.newInstance(ItemOfMineViewModel(itemRepository, item))
    }

    fun createItemDetailPagerFragment(itemViewModels: List<ItemViewModel>, index: Int): Fragment {
        // The list and the start index go to the view model as given. The index is not compared
        // with the list size here.
        return ItemDetailPagerFragment.newInstance(ItemDetailPagerViewModel(itemViewModels, index))
    }

    fun createFeedDetailFragment(itemId: Long): Fragment {
        // Feed detail loads by id through the feed repository, not the item repository.
        return FeedDetailFragment.newInstance(FeedDetailViewModel(feedRepository, itemId))
    }

    fun createUserIndexFragment(userId: Long): Fragment {
        // The user index needs both the user and box repositories, plus the id of the user shown.
        return UserIndexFragment.newInstance(UserIndexViewModel(userRepository, boxRepository, userId))
    }

    fun createAddGroupFragment(): Fragment {
        // Only this screen receives the group repository.
        return AddGroupFragment.newInstance(AddGroupViewModel(groupRepository))
    }

    /**
     * Only imagePaths is required, and it may be null. boxId and item default to null, so a plain
     * call passes null for both to the view model.
     */
    fun createAddItemFragment(imagePaths: List<String>?, boxId: Long? = null, item: Item? = null): Fragment {
        return AddItemFragment.newInstance(
            AddItemViewModel(itemRepository, uploadRepository, imagePaths, boxId, item)
        )
    }

    fun createAddUnionItemFragment(boxId: Long? = null): Fragment {
        // Unlike createAddItemFragment, this one takes no image paths or item, only an optional
        // box id that defaults to null.
        return AddUnionItemFragment.newInstance(AddUnionItemViewModel(itemRepository, uploadRepository, boxId))
    }

    fun createEditBoxFragment(box: Box?): Fragment {
        // The box may be null, and it goes to the view model unchanged along with the box and
        // upload repositories.
        return EditBoxFragment.newInstance(EditBoxViewModel(boxRepository, uploadRepository, box))
    }

    fun createBoxCategorySettingFragment(): Fragment {
        // This screen and the config screen below share one box category repository instance.
        return BoxCategorySettingFragment.newInstance(BoxCategorySettingViewModel(boxCategoryRepository))
    }

    fun createItemSelectableSettingFragment(): Fragment {
        // The view model is built without a repository.
        return ItemSelectableSettingFragment.newInstance(ItemSelectableSettingViewModel())
    }

    fun createBoxCategoryConfigFragment(boxCategory: BoxCategory, onSuccess: (() -> Unit)? = null): Fragment {
        // The optional onSuccess callback defaults to null and is passed straight to the view
        // model. The factory never calls it.
        return BoxCategoryConfigFragment.newInstance(
            BoxCategoryConfigViewModel(boxCategory, boxCategoryRepository, onSuccess)
        )
    }

    fun createItemSelectableRenameFragment(): Fragment {
        // This view model is constructed with no repository and no argument.
        return ItemSelectableRenameFragment.newInstance(ItemSelectableRenameViewModel())
    }

    fun createItemSelectableItemSettingFragment(type: ItemSelectableParam): Fragment {
        // The selectable parameter type comes before the item repository in this constructor's
        // argument order.
        return ItemSelectableItemSettingFragment.newInstance(
            ItemSelectableItemSettingViewModel(type, itemRepository)
        )
    }

    fun createAddFeedFragment(): Fragment {
        // Adding a feed uses the same feed repository as the feed lists and feed detail.
        return AddFeedFragment.newInstance(AddFeedViewModel(feedRepository))
    }

    fun createMoreFragment(): Fragment {
        // The More screen depends only on the shared user repository.
        return MoreFragment.newInstance(MoreViewModel(userRepository))
    }

    fun createItemsUnboxFragment(): Fragment {
        // Builds the same fragment and view model class as createItemsInMyBoxFragment, with null
        // in the box id slot. That null is the only difference between the two screens.
        return ItemsInMyBoxFragment.newInstance(
            ItemsInMyBoxViewModel(
                itemRepository,
                boxRepository,
                shareRepository,
                uploadRepository,
                null
            )
        )
    }

    fun createUsersByFromFragment(from: UsersFrom, userId: Long, title: String): Fragment {
        // The origin, user id and title are passed through unchanged. The title is not derived
        // here.
        return UsersByFromFragment.newInstance(UsersByFromViewModel(userRepository, from, userId, title))
    }

    fun createSearchUsersFragment(): Fragment {
        // Searching users uses only the user repository.
        return SearchUsersFragment.newInstance(SearchUsersViewModel(userRepository))
    }

    fun createItemsByFromFragment(from: ItemsFrom, box: Box?): Fragment {
        // The box may be null. It is passed with the origin and both the item and box
        // repositories.
        return ItemsByFromFragment.newInstance(ItemsByFromViewModel(itemRepository, boxRepository, from, box))
    }

    fun createItemsInMyBoxFragment(boxId: Long): Fragment {
        // The same four repositories as the unbox screen, in the same order, but with a real box
        // id.
        return ItemsInMyBoxFragment.newInstance(
            ItemsInMyBoxViewModel(
                itemRepository,
                boxRepository,
                shareRepository,
                uploadRepository,
                boxId
            )
        )
    }

    fun createItemsByStatisticsTypeFragment(type: StatisticType, key: String): Fragment {
        // Here the type and key come before the item repository, which is the reverse of most
        // constructors in this object.
        return ItemsByStatisticsTypeFragment.newInstance(ItemsByStatisticsTypeViewModel(type, key, itemRepository))
    }

    fun createItemsSortFragment(boxId: Long?): Fragment {
        // Only the optional box id is passed. No repository is given to the sorting view model.
        return ItemsSortFragment.newInstance(ItemsSortViewModel(boxId))
    }

    fun createBoxesByFromFragment(from: BoxesFrom, userId: Long, title: String): Fragment {
        // Mirrors createUsersByFromFragment: origin, user id and title pass through, here with the
        // box repository.
        return BoxesByFromFragment.newInstance(BoxesByFromViewModel(boxRepository, from, userId, title))
    }

    fun createAddBoxFragment(): Fragment {
        // Adding a box needs only the box repository, unlike editing, which also gets the upload
        // repository.
        return AddBoxFragment.newInstance(AddBoxViewModel(boxRepository))
    }

    fun createBarcodeScanFragment(boxId: Long?, scanType: ScanType): Fragment {
        // The barcode screen is the only user of the repository held as isbnRepository. The box id
        // may be null, and the scan type is passed last.
        return BarcodeScanFragment.newInstance(
            BarcodeScanViewModel(isbnRepository, itemRepository, uploadRepository, boxId, scanType)
        )
    }

    fun createUserInfoFragment(user: User): Fragment {
        // The User object is passed whole, before the user and upload repositories.
        return UserInfoFragment.newInstance(UserInfoViewModel(user, userRepository, uploadRepository))
    }

    fun createGradeFragment(): Fragment {
        // Only the grade screen receives the order repository, together with the user repository.
        return GradeFragment.newInstance(GradeViewModel(userRepository, wechatOrderRepository))
    }

    fun createStatisticFragment(): Fragment {
        // The statistics overview gets no repository from this factory.
        return StatisticsFragment.newInstance(StatisticsViewModel())
    }

    fun createStatisticsTypeFragment(type: StatisticType): Fragment {
        // Only the statistic type is passed. The per-type page gets no repository here either.
        return StatisticsTypeFragment.newInstance(StatisticsTypeViewModel(type))
    }

    fun createAccountManagerFragment(): Fragment {
        // Account management depends on the shared user repository.
        return AccountManagerFragment.newInstance(AccountManagerViewModel(userRepository))
    }

    fun createJoinUsFragment(): Fragment {
        // The view model is built with no repository.
        return JoinUsFragment.newInstance(JoinUsViewModel())
    }

    fun createReportFragment(type: Int, id: Long): Fragment {
        // The integer type and the id are passed unchanged to the report view model, along with
        // the report repository.
        return ReportFragment.newInstance(ReportViewModel(reportRepository, type, id))
    }

    fun createSearchFragment(): Fragment {
        // The search view model gets no repository from this factory.
        return SearchFragment.newInstance(SearchViewModel())
    }

    fun createSuggestFragment(): Fragment {
        // Only the suggest screen receives the suggest repository.
        return SuggestFragment.newInstance(SuggestViewModel(suggestRepository))
    }

    fun createThanksFragment(): Fragment {
        // This view model takes no arguments.
        return ThanksFragment.newInstance(ThanksViewModel())
    }

    fun createVersionFragment(): Fragment {
        // This view model takes no arguments.
        return VersionFragment.newInstance(VersionViewModel())
    }

    fun createWebFragment(title: String?, url: String): Fragment {
        // The title may be null, but the url may not. Both are passed through as given.
        return WebFragment.newInstance(WebViewModel(title, url))
    }

    fun createRemindFragment(): Fragment {
        // The remind container's view model is built without arguments. Its per-type pages come
        // from createRemindCategoryFragments.
        return RemindFragment.newInstance(RemindViewModel())
    }

    fun createSettingFragment(): Fragment {
        // The settings view model shares the user repository instance with the login and account
        // screens.
        val viewModel = SettingViewModel(
            userRepository
        )
        return SettingFragment.newInstance(viewModel)
    }

    /**
     * Both parameters have defaults, so a call with no arguments passes a null box id and true for
     * the union flag.
     */
    fun createItemListSettingFragment(
        boxId: Long? = null,
        isUnionSetting: Boolean = true
    ): Fragment {
        val viewModel = ItemListSettingViewModel(
            boxId,
            isUnionSetting
        )
        return ItemListSettingFragment.newInstance(viewModel)
    }

    fun createMessagesFragment(): Fragment {
        // The message list uses the comment repository, the same instance the comment detail
        // screens use.
        val viewModel = MessagesViewModel(
            commentRepository
        )
        return MessagesFragment.newInstance(viewModel)
    }

    fun createLikedFragment(): Fragment {
        // Only the liked list receives the liked repository.
        val viewModel = LikedsViewModel(
            likedRepository
        )
        return LikedsFragment.newInstance(viewModel)
    }

    fun createCommentDetailFragment(comment: Comment): Fragment {
        // Comment detail takes the whole Comment object plus the comment and report repositories.
        val viewModel = CommentDetailViewModel(commentRepository, reportRepository, comment)
        return CommentDetailFragment.newInstance(viewModel)
    }

    fun createCommentDetailFromMessageFragment(commentId: Long, reply: Reply): Fragment {
        // Opened from a message, comment detail has only the comment id and the Reply, so it
        // cannot receive a full Comment.
        val viewModel = CommentDetailFromMessageViewModel(commentRepository, reportRepository, commentId, reply)
        return CommentDetailFromMessageFragment.newInstance(viewModel)
    }

    fun createTutorialFragment(): Fragment {
        // The tutorial screen is the only user of the QA repository.
        val viewModel = TutorialViewModel(
            qaRepository
        )
        return TutorialFragment.newInstance(viewModel)
    }

    fun createAdminReviewItemsFragment(): Fragment {
        // Both admin screens share the single admin repository instance.
        val viewModel = AdminReviewItemsViewModel(
            adminRepository
        )
        return AdminReviewItemsFragment.newInstance(viewModel)
    }

    fun createAdminStatisticFragment(): Fragment {
        // This view model gets the same admin repository instance as the review screen.
        val viewModel = AdminStatisticViewModel(
            adminRepository
        )
        return AdminStatisticFragment.newInstance(viewModel)
    }

    /**
     * One sub-statistic page is built per input view model, in input order. An empty input gives
     * an empty list.
     */
    fun createAdminStatisticSubFragments(viewModels: List<AdminStatisticItemViewModel>): List<BaseFragment> {
        return viewModels.map {
            // Each statistic item is turned into a key/value cell with the same key and value. For
            // example, a view model with three items becomes one page showing three cells.
            val cellKeyValueViewModels = it.items.map { item ->
                CellKeyValueViewModel(item.key, item.value)
            }
            // The page receives only the converted cells, not the original
            // AdminStatisticItemViewModel.
            AdminSubStatisticFragment.newInstance(AdminSubStatisticViewModel(cellKeyValueViewModels))
        }
    }

    /**
     * Each field below is a val set once, when the object is created, and the same instance goes
     * to every view model that needs it. The user repository reaches the most screens.
     */
    private val userRepository: UserRepository = UserRepositoryImpl()
    /**
     * This is shared by the item detail, add and union item, item list, selectable setting,
     * statistics item and barcode screens.
     */
    private val itemRepository: ItemRepository = ItemRepositoryImpl()
    /**
     * This is shared by user index, the in-box and unbox item screens, the item and box lists, and
     * add and edit box.
     */
    private val boxRepository: BoxRepository = BoxRepositoryImpl()
    /**
     * Used only by the box category setting and config screens.
     */
    private val boxCategoryRepository: BoxCategoryRepository = BoxCategoryRepositoryImpl()
    /**
     * Used only by the splash screen.
     */
    private val configRepository: ConfigRepository = ConfigRepositoryImpl()
    /**
     * Used by the feed category and sub-category pages, item history, feed detail and add feed.
     */
    private val feedRepository: FeedRepository = FeedRepositoryImpl()
    /**
     * Used only by sign-up and password reset.
     */
    private val codeRepository: CodeRepository = CodeRepositoryImpl()
    private val suggestRepository: SuggestRepository = SuggestRepositoryImpl()
    /**
     * Used by item detail, the report screen and both comment detail screens.
     */
    private val reportRepository: ReportRepository = ReportRepositoryImpl()
    /**
     * Used wherever images may be sent: add item, union item, edit box, items in box, barcode scan
     * and user info.
     */
    private val uploadRepository: UploadRepository = UploadRepositoryImpl()
    /**
     * Used by item detail, messages and both comment detail screens.
     */
    private val commentRepository: CommentRepository = CommentRepositoryImpl()
    private val likedRepository: LikedRepository = LikedRepositoryImpl()
    /**
     * Used only by the two ItemsInMyBox variants.
     */
    private val shareRepository: ShareRepository = ShareRepositoryImpl()
    /**
     * The field is named for ISBN but typed as the barcode repository. Only the barcode scan
     * screen reads it.
     */
    private val isbnRepository: BarcodeRepository = BarcodeRepositoryImpl()
    private val wechatOrderRepository: WechatOrderRepository = WechatOrderRepositoryImpl()
    private val qaRepository: QARepository = QARepositoryImpl()
    private val adminRepository: AdminRepository = AdminRepositoryImpl()
    /**
     * Used only by the add group screen. Group detail does not receive it.
     */
    private val groupRepository: GroupRepository = GroupRepositoryImpl()
    /**
     * Used only by the explore category pages, where one instance backs every page in the list.
     */
    private val exploreRepository: ExploreRepository = ExploreRepositoryImpl()
}
