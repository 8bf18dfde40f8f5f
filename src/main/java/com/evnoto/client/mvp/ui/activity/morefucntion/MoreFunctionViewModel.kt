/*
 * Builds the data for a screen of grouped functions: a top row that always holds seven features
 * and a grid of header and item rows with counts. loadHomePageConfig saves the top-level features,
 * turns the groups into grid rows and posts them to gridItems. contentItems listens to both
 * gridItems and the stored mask counts, and sets count to 0 on items whose c() value matches a
 * mask id. topLevelItems follows the repository's feature LiveData and pads it with placeholders.
 * Background work goes through scope, which runs on the IO dispatcher and prints any exception
 * instead of throwing it.
 */
package com.evnoto.client.mvp.ui.activity.morefucntion

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnoto.client.app.database.entity.HomeFeature
import com.evnoto.client.app.database.entity.HomeFeatureMaskCount
import com.evnoto.client.app.utils.UserConfigController
import com.evnoto.client.mvp.model.entity.HomePageFunctionWithGroupBean
import com.evnoto.client.mvp.presenter.MoreFunctionPresenter
import com.evnoto.client.mvvm.repo.HomeRepository
import com.microsoft.clarity.he.MoreFunctionItem
import com.microsoft.clarity.ma.ListEmptyChecks
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MoreFunctionViewModel : ViewModel() {
    /**
     * Holds the latest topLevelItems rebuild, so that a new emission cancels any rebuild still
     * pending.
     */
    private var job: Job? = null

    private val repository by lazy {
        HomeRepository.getInstance()
    }
    private val gridItems = MutableLiveData<List<MoreFunctionItem>>()

    /**
     * Both indexes are overwritten for every group, so after loading they describe only the last
     * group. For example, groups of 2 and 3 items give rows 0–2 and 3–6, which leaves start 3 and
     * end 6. Both stay -1 until the first load.
     */
    var groupStartIndex = -1

    var groupEndIndex = -1

    /**
     * 初始 7 个占位功能
     */
    private fun createPlaceholders(): ArrayList<HomeFeature> {
        // Fills all seven slots, so the posted list always has size seven.
        return ArrayList<HomeFeature>(7).apply {
            repeat(7) {
                add(HomeFeature("-2", "", 0))
            }
        }
    }

    val topLevelItems = MediatorLiveData<List<HomeFeature>>().apply {
        val topLevelItemsFeaturesLiveData = repository.getHomeFeaturesLiveData()
        addSource(topLevelItemsFeaturesLiveData, FunctionObserver { list ->
            job?.cancel()
            job = scope {
                val placeholders = createPlaceholders()
                val topLevelItems = list
                // With 10 features only the first 7 are copied. With 3 features, slots 0–2 are
                // real and slots 3–6 stay placeholders.
                val count = topLevelItems.size.coerceAtMost(7)
                repeat(count) { index ->
                    placeholders[index] = topLevelItems[index]
                }
                // postValue is used because this runs on an IO thread, not the main thread.
                postValue(placeholders)
            }
        })
    }
    val contentItems = MediatorLiveData<List<MoreFunctionItem>>().apply {
        val maskCountLiveData = repository.featureMaskCounts
        // If the grid has not been loaded yet, gridItems.value is null and nothing is posted.
        // Items are changed in place, so the mapped list holds the same objects.
        addSource(maskCountLiveData, FunctionObserver {
            scope {
                val maskCount = it
                val gridItems = gridItems.value
                gridItems?.map {
                    if (maskCount.any { m -> m.id == it.c().toString() }) {
                        it.b()?.count = 0
                    }
                    it
                }?.apply {
                    postValue(this)
                }
            }
        })
        val contentItemsSource = gridItems
        addSource(contentItemsSource, FunctionObserver { gridItems ->
            scope {
                val maskCount = repository.loadMaskCounts()
                gridItems.map {
                    // Items whose refreshFlag is true keep their count here. The mask-count
                    // listener above does not check that flag.
                    if (it.b()?.refreshFlag != true && maskCount.any { m -> m.id == it.c().toString() }) {
                        it.b()?.count = 0
                    }
                    it
                }.apply {
                    postValue(this)
                }
            }
        })
    }

    fun addMaskCount(featureId:String,featureName:String)  {
        // This launches directly rather than through scope, so an exception here is not caught by
        // scope.
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveMaskCount(featureId,featureName)
        }
    }

    /**
     * 加载功能配置数据
     */
    fun getHomeConfig(pagePresenter: MoreFunctionPresenter) {
        scope {
            val maskCount = repository.getMaskCounts()
            pagePresenter.requestHomeFeatures(maskCount)
        }
    }

    /**
     * 加载已添加的功能
     */
    fun loadHomePageConfig(groupBean: HomePageFunctionWithGroupBean) {
        scope {
            repository.saveFeatures(groupBean.topLevelItems)
            // Mask records for items whose refreshFlag is true are collected here and deleted
            // before the grid is posted. That way loadMaskCounts in contentItems no longer finds
            // them.
            val maskCountList = ArrayList<HomeFeatureMaskCount>()
            val uid = UserConfigController.getCurrentUid()
            //更多功能配置
            val layoutItems = ArrayList<MoreFunctionItem>()
            // Keeps only the groups for which ListEmptyChecks.a(items) returns false.
            val groupsBean = groupBean.groups.filter {
                !ListEmptyChecks.a(it.items)
            }
            groupsBean.forEach {
                layoutItems.add(MoreFunctionItem(0).apply {
                    i(it.groupName)
                })
                groupStartIndex = layoutItems.size - 1
                val items = it.items.map {
                    if (it.refreshFlag) {
                        maskCountList.add(HomeFeatureMaskCount(it.id, uid, it.name))
                    }
                    MoreFunctionItem(1).apply {
                        // A non-numeric id makes toInt throw. scope then catches the exception,
                        // and neither the deletion nor the grid post happens.
                        h(it.id.toInt())
                        // Items that already appear in the top row get f(false).
                        if (groupBean.topLevelItems.any { it.id == this.c().toString() }) {
                            this.f(false)
                        }
                        g(it)
                    }
                }
                layoutItems.addAll(items)
                groupEndIndex = layoutItems.size - 1
            }

            repository.deleteMaskCounts(maskCountList)
            gridItems.postValue(layoutItems)
        }
    }

    /**
     * Every caller gets a Job that is cancelled with viewModelScope. The try/catch stops a failing
     * block from crashing the app.
     */
    private fun scope(block: suspend () -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateCustomFeature(
        pagePresenter: MoreFunctionPresenter,
        items: List<String>?
    ) {
        scope {
            val maskCount = repository.getMaskCounts()
            pagePresenter.saveCustomFeatures(items, maskCount)
        }
    }

    /**
     * equals and hashCode compare the wrapped lambdas, so two observers built from the same
     * function count as equal.
     */
    class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
        FunctionAdapter {
        override fun onChanged(value: T) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            return if(other is Observer<*> && other is FunctionAdapter )
                functionDelegate == other.functionDelegate
            else
                false
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }
    }
}
