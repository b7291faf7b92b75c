// Stand-in for promptlibrary (me.leefeng.promptlibrary): called when a PromptButton of a PromptDialog is tapped.
package me.leefeng.promptlibrary;

public interface PromptButtonListener {
    void onClick(PromptButton button);
}
