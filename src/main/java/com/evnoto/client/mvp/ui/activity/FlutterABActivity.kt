/*
 * Lists the annotated properties of FlutterABModel as rows of switches and writes each toggle
 * straight back into a model object. onCreate runs initData, which reads each property's current
 * value by Kotlin reflection into FlutterABData items, and then initView, which hands those items
 * to FlutterABSwitchAdapter on the RecyclerView. Each bound row gets a SwitchCheckListener that
 * finds the Java field with the same name, sets it on the model and updates the item. The values
 * are read only once, in onCreate.
 */
package com.evnoto.client.mvp.ui.activity

import android.os.Bundle
import android.widget.CompoundButton
import android.widget.Switch
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evnoto.R
import com.evnoto.client.databinding.ActivityFlutterAbBinding
import com.evnoto.client.flutter.model.FlutterABModel
import com.evnoto.client.mvvm.actiivty.BaseVMBindingActivity
import com.jess.arms.utils.ArmsUtils as j
import java.lang.reflect.Field
import kotlin.reflect.full.declaredMemberProperties

class FlutterABActivity : BaseVMBindingActivity<com.microsoft.clarity.bl.BaseMvvmViewModel,ActivityFlutterAbBinding>(){

    /**
     * Stays null until initData fills it, so initView must run after initData or no adapter is
     * created.
     */
    private  var items: MutableList<FlutterABData>? = null
    private  var adapter: FlutterABSwitchAdapter?=null

    private fun initData(){
        items= mutableListOf()

        val flutterModel = com.microsoft.clarity.nc.FlutterManager.c()
        // Only properties carrying a description annotation are listed as switches
        FlutterABModel::class.declaredMemberProperties.forEach { property ->
            val description = property.annotations.filterIsInstance<com.microsoft.clarity.be.a>().joinToString { it.description }
            if (description.isNotBlank()){
                // as? Boolean turns a null or non-Boolean value into null, which the adapter shows
                // as an unchecked switch. The property name is kept so the listener can later look
                // up the field by that name.
                items?.add(FlutterABData(description,property.name,property.get(flutterModel) as? Boolean))
            }
        }

    }

    private fun initView(){
        adapter= items?.let { FlutterABSwitchAdapter(it,R.layout.item_ab_switch) }
        binding.contentList.adapter=adapter
        binding.contentList.layoutManager=LinearLayoutManager(this)
        // Divider thickness comes from R.dimen.dp_1, which getDimension returns in pixels.
        binding.contentList.addItemDecoration(com.microsoft.clarity.tl.ListDividerDecoration(binding.contentList.context.resources.getDimension(
            R.dimen.dp_1),j.q(binding.contentList.context,R.attr.dividerPrimary)))


    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data first: initView builds the adapter from the items list made here.
        initData()
        initView()

    }

    /**
     * Equality and hash cover all three fields, including the mutable isOpen, so two items stop
     * being equal once only one of them is toggled.
     */
    class FlutterABData(val title:String?="",val propertyName:String?="",var isOpen:Boolean?=false){
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FlutterABData) return false
            if (title != other.title) return false
            if (propertyName != other.propertyName) return false
            if (isOpen != other.isOpen) return false

            return true
        }

        override fun hashCode(): Int {
            // Usual 31-multiplier combination where a null field adds 0; an item whose three
            // fields are all null hashes to 0.
            var result = title?.hashCode() ?: 0
            result = 31 * result + (propertyName?.hashCode() ?: 0)
            result = 31 * result + (isOpen?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "FlutterABData(title=$title, propertyName=$propertyName, isOpen=$isOpen)"
        }
    }

    class FlutterABSwitchAdapter(private val datas: List<FlutterABData>, private val layoutResId: Int) : BaseQuickAdapter<FlutterABData, BaseViewHolder>(layoutResId,datas){
        override fun convert(helper: BaseViewHolder, item: FlutterABData?) {
            helper.setText(R.id.tv_text,item?.title)
            helper.getView<Switch>(R.id.switch_ab).setOnCheckedChangeListener(null)
            helper.getView<Switch>(R.id.switch_ab).isChecked=item?.isOpen?:false
            // A new listener is set on every bind; the old listener is cleared before setting
            // isChecked above, so a rebind does not write the old item's field.
            helper.getView<Switch>(R.id.switch_ab).setOnCheckedChangeListener(SwitchCheckListener(item))
        }

        class SwitchCheckListener(private val data: FlutterABData?) :CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                var field: Field? = null
                val fieldname:String?=data?.propertyName
                val flutterModel = com.microsoft.clarity.nc.FlutterManager.c()
                // With no model object the toggle returns here, so only the switch on screen
                // changes and the item keeps its old isOpen.
                if (flutterModel==null) {
                    return
                }
                try {
                    // getDeclaredField searches only the fields declared on FlutterABModel itself,
                    // not inherited ones.
                    field =  FlutterABModel::class.java.getDeclaredField(fieldname)
                }catch (e: NoSuchFieldException){
                    // no matching field on the model, nothing to update
                }
                if (field!=null) {
                    // Needed so reflection can write the field even if it is private.
                    field.isAccessible = true
                    // Writes the live model field directly and keeps the FlutterABData item's
                    // isOpen in step, so a rebind shows the current state.
                    field.set(flutterModel,isChecked)
                    data?.isOpen = isChecked
                }
            }
        }
    }

}
