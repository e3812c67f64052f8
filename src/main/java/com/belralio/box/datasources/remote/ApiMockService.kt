/*
 * Returns fixed, locally built responses shaped like the remote API's results, each wrapped in an
 * RxJava Single that succeeds and is delayed by 300 milliseconds. The public methods ignore their
 * arguments and assemble payloads from the private builder helpers. Group payloads are filled with
 * numbered entries whose image comes from createGroupUrl, while the other builders return empty
 * lists. Image addresses are picked from the private URL lists, either by index modulo the list
 * size or at random, so both approaches need a list with at least one entry.
 */
package com.belralio.box.datasources.remote

import com.belralio.box.constants.Category
import com.belralio.box.constants.UsersFrom
import com.belralio.box.datasources.remote.base.HttpListResult
import com.belralio.box.datasources.remote.base.HttpResult
import com.belralio.box.datasources.remote.result.AdvertisementResult
import com.belralio.box.datasources.remote.result.BoxResult
import com.belralio.box.datasources.remote.result.GetExploreResult
import com.belralio.box.datasources.remote.result.GetGroupsInGourpsResult
import com.belralio.box.datasources.remote.result.GroupResult
import com.belralio.box.datasources.remote.result.InterestResult
import com.belralio.box.datasources.remote.result.ItemResult
import com.belralio.box.datasources.remote.result.MomentResult
import com.belralio.box.datasources.remote.result.UserResult

import io.reactivex.Single

import java.util.concurrent.TimeUnit

object ApiMockService {

    // The mock's image addresses are not in the source: each list holds one empty address, which
    // shows the image placeholder.
    private val groupImageUrls = listOf("")
    private val adImageUrls = listOf("")
    private val itemUrls = listOf("")
    
    /**
     * Answers with a successful list result whose inner Result carries null, 0 and the list from
     * createUserResults(20). Because delay is applied to the Single, subscribers receive the value
     * on RxJava's computation scheduler about 300 ms after subscribing.
     */
    fun getUsers(userId: String, type: UsersFrom) : Single<HttpListResult<UserResult>>{
        val results = createUserResults(20)
        return  Single.just(
                HttpListResult(
                    true,
                    HttpListResult.Result(
                        null,
                        0,
                        results
                    )
                )
            )
            .delay(300, TimeUnit.MILLISECONDS)
    }

    /**
     * Builds one explore payload, asking each builder for 20 entries per section; neither userId
     * nor category changes the output.
     */
    fun getExplore(userId: String, category: Category) : Single<HttpResult<GetExploreResult>> {
        return  Single.just(
            HttpResult(
                true,
                GetExploreResult(
                    createUserResults(20),
                    createGroupResults(20),
                    createMomentResults(20),
                    createBoxResults(20),
                    createItemResults(20)
                )
            )
        )
            .delay(300, TimeUnit.MILLISECONDS)
    }
    
    /**
     * Eight fixed interests with ids 1 to 8. Each image comes from createItemUrl, which picks at
     * random, so once itemUrls holds several addresses, repeated calls may pair an interest with a
     * different image.
     */
    fun getInterests() : Single<HttpListResult<InterestResult>>{
        val results = listOf(
            InterestResult(1,"运动鞋", createItemUrl()),
            InterestResult(2,"男士", createItemUrl()),
            InterestResult(3,"女士",createItemUrl()),
            InterestResult(4,"街头",createItemUrl()),
            InterestResult(5,"游戏",createItemUrl()),
            InterestResult(6,"美女", createItemUrl()),
            InterestResult(7,"玩具",createItemUrl()),
            InterestResult(8,"图书",createItemUrl())
        )
        // Unlike getUsers, the inner Result gets 0 and results.size (8 here) as its first two
        // arguments, so the count follows the list above if entries are added.
        return Single.just(
            HttpListResult(
                true,
                HttpListResult.Result(
                    0, results.size , results
                )
            )
        ).delay(300, TimeUnit.MILLISECONDS)
    }

    /**
     * The password is neither stored nor checked; any input, including an empty string, yields
     * success after the delay.
     */
    fun setLockPassword(lockPassword: String) : Single<HttpResult<Unit>> {
        return  Single.just(
            HttpResult(
                true,
                Unit
            )
        )
            .delay(300, TimeUnit.MILLISECONDS)
    }

    /**
     * Like setLockPassword, this always reports success and discards the given password.
     */
    fun setLoginPassword(loginPassword: String) : Single<HttpResult<Unit>> {
        return  Single.just(
            HttpResult(
                true,
                Unit
            )
        )
            .delay(300, TimeUnit.MILLISECONDS)
    }

    /**
     * Takes no interests and reports success unconditionally.
     */
    fun setInterets() : Single<HttpResult<Unit>> {
        return  Single.just(
            HttpResult(
                true,
                Unit
            )
        ).delay(300, TimeUnit.MILLISECONDS)
    }

    /**
     * Reports success without touching any local session state.
     */
    fun logout() : Single<HttpResult<Unit>> {
        return  Single.just(
            HttpResult(
                true,
                Unit
            )
        ).delay(300, TimeUnit.MILLISECONDS)
    }

    /**
     * Each of the five sections calls createGroupResults(20) separately, so they hold equal but
     * distinct lists of 20 groups with ids 1 to 20.
     */
    fun getGroupsInGroups(userId: String) : Single<HttpResult<GetGroupsInGourpsResult>> {
        return  Single.just(
            HttpResult(
                true,
                GetGroupsInGourpsResult(
                    myGroups = createGroupResults(20),
                    groupsJoined = createGroupResults(20),
                    groupsRecommend = createGroupResults(20),
                    groupsTop = createGroupResults(20),
                    groupsHot = createGroupResults(20)
                )
            )
        )
            .delay(300, TimeUnit.MILLISECONDS)
    }

    private fun createItemResults(num: Int): List<ItemResult> {
        return mutableListOf()
    }

    private fun createBoxResults(num: Int): List<BoxResult> {
        return  mutableListOf()
    }

    /**
     * Builds num groups numbered from 1. For num = 3, the ids are 1, 2 and 3, with descriptions
     * "group1 is very good" and so on, and every entry shares the second field 1 and an owner user
     * with id 1. A num of 0 or less gives an empty list because 1..num is then empty.
     */
    private fun createGroupResults(num: Int): List<GroupResult> {
        val results = mutableListOf<GroupResult>()
        for (i in 1..num) {
            results.add(
                GroupResult(
                    i.toLong(),
                    1,
                    createGroupUrl(i),
                    "group$i is very good",
                    UserResult(
                        1,
                        "哈喽", ""
                    )
                )
            )
        }
        return results
    }

    private fun createUserResults(num: Int): List<UserResult> {
        return mutableListOf<UserResult>()
    }

    private fun createMomentResults(num: Int): List<MomentResult> {
        return mutableListOf<MomentResult>()
    }

    private fun createAdResults(num: Int): List<AdvertisementResult> {
        return mutableListOf<AdvertisementResult>()
    }
    
    /**
     * Cycles through groupImageUrls by index: with three addresses, index 4 maps to slot 1. The
     * list must not be empty, or the modulo divides by zero and throws ArithmeticException.
     */
    private fun createGroupUrl(index: Int) : String{
        val i = index % groupImageUrls.size
        return groupImageUrls[i]
    }

    /**
     * Same cycling rule as createGroupUrl, applied to adImageUrls.
     */
    private fun createAdUrl(index: Int) : String{
        val i = index % adImageUrls.size
        return adImageUrls[i]
    }

    /**
     * Picks a random slot via indices.random(), which throws NoSuchElementException if itemUrls is
     * empty.
     */
    private fun createItemUrl() : String{
       val i = itemUrls.indices.random()
       return itemUrls[i]
    }

    /**
     * Draws from itemUrls in the same random way as createItemUrl.
     */
    private fun createImage() : String{
        val i = itemUrls.indices.random()
        return itemUrls[i]
    }
}
