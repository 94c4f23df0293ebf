/*
 * Shows the policy screen. onCreateView inflates the binding, and onViewCreated fills the text
 * view with the policy string resource, parsed as HTML in legacy mode. The binding is set in
 * onCreateView, which the fragment lifecycle runs before onViewCreated.
 */
package com.fenrabex.articles.view.ui

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenrabex.articles.R
import com.fenrabex.articles.databinding.FragmentPolicyBinding

class PolicyFragment : Fragment() {

    private lateinit var binding: FragmentPolicyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPolicyBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.policyText.text =
            Html.fromHtml(resources.getString(R.string.policy_content), Html.FROM_HTML_MODE_LEGACY)
    }
}
