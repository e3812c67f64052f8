/*
 * Abstract base for a settings screen binding. It stores a toolbar, text views, cards, switches
 * and row layouts supplied by a subclass, plus a view model field it never assigns. It does no
 * binding itself: executeBindings, setVariable and field observation are left to a concrete
 * subclass. That subclass must create the views and pass all thirty-three of them here in
 * parameter order.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.settings.BoxSettingsViewModel;

/**
 * Holds the views of the settings screen plus a viewModel slot; it passes 11 to the super
 * constructor, the same first argument the other generated bindings use for their number of
 * observed fields.
 */
public abstract class FragmentItemListSettingBinding extends ViewDataBinding
{
    /**
     * Not final and never assigned in this class, so it stays null until code outside the
     * constructor stores a view model.
     */
    public BoxSettingsViewModel viewModel;
    /**
     * The view fields below are final and set once in the constructor, so a subclass cannot
     * replace a widget later.
     */
    public final AppCompatTextView titleText;
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    public final TextView summaryText;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout headerLayout;
    /**
     * One of nine switches, firstSwitch to ninthSwitch, placed between row layouts in the
     * parameter list; this class neither reads nor writes their checked state.
     */
    public final Switch firstSwitch;
    public final CardView fourthCard;
    public final CardView fifthCard;
    /**
     * Row layouts run from row1Layout to row9Layout. row4Layout and row5Layout, and row8Layout and
     * row9Layout, arrive as adjacent parameters with no switch between them, so a swap there is
     * easy to miss.
     */
    public final ConstraintLayout row1Layout;
    public final Switch secondSwitch;
    public final ConstraintLayout row2Layout;
    public final Switch thirdSwitch;
    public final ConstraintLayout row3Layout;
    public final Switch fourthSwitch;
    public final ConstraintLayout row4Layout;
    public final ConstraintLayout row5Layout;
    public final Switch fifthSwitch;
    public final Switch sixthSwitch;
    public final Switch seventhSwitch;
    public final ConstraintLayout row6Layout;
    public final Switch eighthSwitch;
    public final ConstraintLayout row7Layout;
    public final Switch ninthSwitch;
    public final ConstraintLayout row8Layout;
    public final ConstraintLayout row9Layout;
    public final AppCompatTextView footerText;
    public final CardView sixthCard;
    /**
     * Two separate TextViews, versionText then versionText2; they share a type, so only their
     * position in the call tells them apart.
     */
    public final TextView versionText;
    public final TextView versionText2;
    public final Toolbar toolbar;
    public final ConstraintLayout footerLayout;

    /**
     * Every view is handed in by a subclass in a fixed order and stored as given; swapping two
     * arguments of the same type compiles but binds the wrong widget.
     */
    public FragmentItemListSettingBinding(View v, AppCompatTextView titleText, CardView firstCard, CardView secondCard, CardView thirdCard, TextView summaryText, AppCompatTextView subtitleText,
                            ConstraintLayout headerLayout, Switch firstSwitch, CardView fourthCard, CardView fifthCard, ConstraintLayout row1Layout, Switch secondSwitch,
                            ConstraintLayout row2Layout, Switch thirdSwitch, ConstraintLayout row3Layout, Switch fourthSwitch, ConstraintLayout row4Layout,
                            ConstraintLayout row5Layout, Switch fifthSwitch, Switch sixthSwitch, Switch seventhSwitch, ConstraintLayout row6Layout, Switch eighthSwitch,
                            ConstraintLayout row7Layout, Switch ninthSwitch, ConstraintLayout row8Layout, ConstraintLayout row9Layout,
                            AppCompatTextView footerText, CardView sixthCard, TextView versionText, TextView versionText2, Toolbar toolbar,
                            ConstraintLayout footerLayout) {
        // 11 is passed with no listener object; the per-field slots used by updateLiveDataRegistration and onFieldChange in concrete
        // subclasses must stay below this count.
        super(null, v, 11);
        // Assignments follow the parameter list one to one; since every field is final, each must
        // be set here exactly once or the class does not compile.
        this.titleText = titleText;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.summaryText = summaryText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.firstSwitch = firstSwitch;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.row1Layout = row1Layout;
        this.secondSwitch = secondSwitch;
        this.row2Layout = row2Layout;
        this.thirdSwitch = thirdSwitch;
        this.row3Layout = row3Layout;
        this.fourthSwitch = fourthSwitch;
        this.row4Layout = row4Layout;
        this.row5Layout = row5Layout;
        this.fifthSwitch = fifthSwitch;
        this.sixthSwitch = sixthSwitch;
        this.seventhSwitch = seventhSwitch;
        this.row6Layout = row6Layout;
        this.eighthSwitch = eighthSwitch;
        this.row7Layout = row7Layout;
        this.ninthSwitch = ninthSwitch;
        this.row8Layout = row8Layout;
        this.row9Layout = row9Layout;
        this.footerText = footerText;
        this.sixthCard = sixthCard;
        this.versionText = versionText;
        this.versionText2 = versionText2;
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
    }
}
