package app.booster.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.app.booster.R
import com.app.booster.module.locker.view.PatternView

class PatternSetupFragment : Fragment(), PatternView.PatternListener {
    private val viewModel: PatternSetupViewModel by createViewModelLazy(
        PatternSetupViewModel::class,
        ViewModelStoreGetter(this),
        factoryProducer = ViewModelFactoryGetter(this)
    )

    override fun onPatternStart() {
    }

    override fun onPatternComplete() {
        viewModel.savePattern(binding.patternView.pattern)
    }

    override fun showTip() {
        binding.patternTipText.isVisible = true
        if (viewModel.firstPattern == null) {
            binding.patternTipText.text = getString(R.string.lock_set_tip_message)
            binding.patternTipText.setTextColor(resources.getColor(com.xyz.dom.R.color.color_FF666666))
        } else {
            binding.topTitleText.text = getString(R.string.pattern_top_title_repeat)
            binding.patternTipText.text = getString(R.string.lock_set_pattern_tip_repeat)
            binding.patternTipText.setTextColor(resources.getColor(com.xyz.dom.R.color.color_FF666666))
        }
    }

    override fun onPatternReset() {
        binding.patternTipText.isVisible = true
        binding.patternView.reset()
        binding.patternView.setDrawState(PatternView.DrawState.Correct)
        if (viewModel.firstPattern == null) {
            binding.patternTipText.text = getString(R.string.lock_set_pattern_tip)
        }
    }

    private lateinit var binding: PatternSetBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PatternSetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.patternView.apply {
            // 设置监听器
            setListener(this@PatternSetupFragment)

            // 设置触觉反馈
            setTactileFeedback(viewModel.config.tactile)

            // 设置视觉样式
            setStyle(viewModel.config.style)

            // 设置各状态的资源
            setPatternDrawables(
                R.drawable.pattern_set_btn_touched_gray,
                R.drawable.pattern_set_btn_touched_gray,
                R.drawable.pattern_set_btn_touched_red,
                R.drawable.pattern_set_btn_touched_green,
                R.drawable.pattern_set_btn_touched_gray,
                R.color.color_EEEEEE
            )

            // 设置颜色资源
            setColors(R.color.color_F0CFCD, R.color.color_ADECB9)

            // 初始化UI样式
            setup()
        }

        viewModel.stateResult.observe(viewLifecycleOwner) { (continueNext, first, type) ->
            if (type != 0) return@observe

            binding.patternTipText.isVisible = true


            if (continueNext) {
                if (first) {
                    binding.patternView.setDrawState(PatternView.DrawState.LineGreen)
                    binding.patternView.clearAfterDelay(600)
                    binding.patternTipText.text =
                        getString(R.string.lock_set_pattern_tip_complete)
                    binding.patternTipText.setTextColor(resources.getColor(com.xyz.dom.R.color.color_FF666666))
                } else {
                    binding.patternView.setDrawState(PatternView.DrawState.Wrong)
                    binding.patternTipText.text = getString(R.string.lock_set_tip_message)
                    binding.patternTipText.setTextColor(resources.getColor(R.color.color_EB3223))
                    binding.patternTipText.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.shock_anim
                        )
                    )
                    binding.patternView.clearAfterDelay(600)
                }
            } else {
                if (first) {
                    // 成功
                    binding.patternTipText.isInvisible = true
                    binding.patternView.setDrawState(PatternView.DrawState.LineGreen)
                    binding.topTitleText.text = getString(R.string.password_set_success)
                } else {
                    // 失败
                    binding.patternTipText.text =
                        getString(R.string.password_error)
                    binding.patternTipText.setTextColor(resources.getColor(R.color.color_EB3223))
                    binding.patternTipText.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.shock_anim
                        )
                    )
                    binding.patternView.setDrawState(PatternView.DrawState.Wrong)
                    binding.patternView.clearAfterDelay(600)
                }
            }
        }

        viewModel.completed.observe(viewLifecycleOwner) {
            binding.patternTipText.isVisible = true
            binding.topTitleText.text = getString(R.string.lock_set_top_title)
            binding.patternTipText.text = getString(R.string.lock_set_tip_message)
            binding.patternTipText.setTextColor(resources.getColor(com.xyz.dom.R.color.color_FF666666))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
