/*
 * Runs the login screen and the account picker that replaces it once the user is logged in. In
 * input mode it collects the username, password, platform and remember-me choice, then builds a
 * login request and hands it to the shared LoginLO live object. The response comes back through
 * applyUpdate, either at once or later via dataChanged. On success the page rebuilds in
 * authenticated mode and shows the account table. On failure, or on logout, onSessionClosed tears
 * the session down and rebuilds input mode. The fields pageState, currentServer, platformTypes and
 * accountChangeAwaited are shared by all these paths, and rebuildPage(PM_INPUT) must fill
 * platformTypes before any call that turns a server index into a platform type.
 */
package com.fenvetro.tdmobile.ui.login;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.component.DummyComponent;
import com.fenvetro.mobui.component.complex.multitable.MultiTable;
import com.fenvetro.mobui.component.complex.multitable.RowController;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.component.extended.XCheckBox;
import com.fenvetro.mobui.component.extended.XComponent;
import com.fenvetro.mobui.component.extended.XFormComponent;
import com.fenvetro.mobui.component.extended.XFormContainer;
import com.fenvetro.mobui.component.extended.XImageButton;
import com.fenvetro.mobui.component.extended.XInputBox;
import com.fenvetro.mobui.component.extended.XLabel;
import com.fenvetro.mobui.component.extended.segment.XSegmentControl;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.event.ChangeListener;
import com.fenvetro.mobui.layout.RowGridLayout;
import com.fenvetro.mobui.layout.TableLayout;
import com.fenvetro.mobui.layout.VerticalFlowLayout;
import com.fenvetro.tdmobile.brand.BrandData;
import com.fenvetro.tdmobile.brand.BrandDataBuilder;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.TitleBarButton;
import com.fenvetro.tdmobile.model.AccountsHelper;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.MessageCenterModel;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.SecurityModel;
import com.fenvetro.tdmobile.model.UserPropertiesModel;
import com.fenvetro.tdmobile.model.platform.DebugManager;
import com.fenvetro.tdmobile.net.DomainsController;
import com.fenvetro.tdmobile.net.LoginManager;
import com.fenvetro.tdmobile.net.NetworkHelper;
import com.fenvetro.tdmobile.net.ResourceNotAvailableException;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.PageHolder;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;
import com.fenvetro.tdmobile.ui.quotes.WatchlistPage;
import com.fenvetro.tdmobile.ui.stack.StacksManager;
import com.fenvetro.tdmobile.ui.utils.AlertDelegate;
import com.fenvetro.tdmobile.ui.utils.PageNameHelper;
import com.fenvetro.tdmobile.ui.utils.PlatformDependentUtils;
import com.fenvetro.tdmobile.ui.utils.PlatformDependentUtilsFactory;
import com.fenvetro.tdmobile.ui.utils.RowControllerHelper;
import com.fenvetro.tosmobile.api.AccountTO;
import com.fenvetro.tosmobile.api.LoginRequestTO;
import com.fenvetro.tosmobile.api.LoginResponseTO;
import com.fenvetro.tosmobile.api.PlatformTO;
import com.fenvetro.tosmobile.api.PlatformTypeEnum;
import com.fenvetro.tosmobile.model.LoginLO;

import java.util.Vector;

/**
 * The constructor registers this page as a listener on LoginLO and AccountsModel and as
 * UIController's login manager. Login responses therefore arrive through dataChanged, and account
 * selections arrive through accountChanged.
 */
public class LoginPage extends Page implements LiveObjectListener, AccountsModelListener, LoginManager {

  // login variants images names
  public static final String IMAGE_SHIELD = "ShieldIcon";
  /**
   * Base names passed to GraphicsUtil.getStateImage. The violet suffix is passed with the colored
   * info buttons.
   */
  public static final String IMAGE_SUFFIX_COLOR_VIOLET = "Violet";
  public static final String IMAGE_SELECTED_ACCOUNT = "MarkYellow";
  public static final String IMAGE_DROPDOWN_DOMAINS = "DropdownDomains";

  /**
   * Namespace passed to getStorage; every persisted value of this page lives under it.
   */
  private static final String PERSISTENTID = "login";

  // storage data keys
  private static final String KEYCURRENTSERVER = "currentServer";

  /**
   * rebuildPage accepts only these two modes and throws IllegalStateException for any other value.
   */
  public static final int PM_INPUT = 0;
  public static final int PM_AUTHENTICATED = 2;

  private XFormContainer containerCredentials = null;
  /**
   * Holds the mode last passed to rebuildPage; hasPreviousPage and getPageDefaultFocusable read
   * it.
   */
  private int pageState = PM_INPUT;

  /**
   * Cleared at the start of each tryLogin and set from the response's isAuthenticated in
   * applyUpdate.
   */
  private boolean loginSuccess;

  /**
   * Only the Login button sets this. When it is true, applyUpdate asks for the user's default
   * account. applyUpdate clears it after every response, so auto-login and platform switches never
   * request the default account.
   */
  boolean setDefaultAccount;
  /**
   * Index into platformTypes and the segment buttons, or -1 when no platform is listed. It is
   * reloaded from storage on each input-mode rebuild.
   */
  int currentServer;

  private XInputBox inputUsername;
  private XInputBox inputPassword;

  private XLabel unameLabel;
  private XLabel pwdLabel;

  private XCheckBox checkboxRememberMe;
  private XSegmentControl segmentPlatforms;
  private XButton buttonLogout;
  private XButton buttonLogin;
  private XButton buttonDebug;
  private XButton buttonSettings;

  private XImageButton buttonDomain;


  /**
   * Parallel to the segment button labels. serverIndexToType indexes it, so it must hold at least
   * currentServer + 1 entries.
   */
  private PlatformTypeEnum[] platformTypes;

  /**
   * Gate for onAccountChanged. Only the first account change after it is set rebuilds the page,
   * navigates and unlocks PageHolder. It starts true so the account request made on the first
   * successful login is honoured.
   */
  private boolean accountChangeAwaited = true;

  LoginLO loginLO = LoginLO.getInstance();

  /**
   * The order matters. Listeners and components must exist before rebuildPage, and rebuildPage
   * fills platformTypes and currentServer, which the auto-login call to onLogin needs. Auto-login
   * hides the password row and relies on the stored token.
   */
  public LoginPage () {
    super(false, false);

    loginLO.addLiveObjectListener(this);
    AccountsModel.getInstance().addAccountsModelListener(this);

    createComponents();
    setListeners();
    rebuildPage(PM_INPUT);
    if (SecurityModel.getInstance().canAutoLogin()) {
      enableAutologinControls(false);
      onLogin();
    }
    UIController.getInstance().setLoginManager(this);
  }

  /**
   * rebuildPage(PM_INPUT) always calls this with true, so the password row reappears after an
   * auto-login session ends.
   */
  private void enableAutologinControls(boolean enable) {
    pwdLabel.setVisible(enable);
    inputPassword.setVisible(enable);
  }

  private void createComponents() {
    segmentPlatforms = UIConstants.createXSegmentControl();

    buttonDomain = new XImageButton("Select domain") {
      // If the domain image is missing, the button's text is drawn centred instead. The dropdown
      // arrow is drawn near the right edge in both cases.
      protected void paintForeground(Graphics g) {
        try {
          super.paintForeground(g);
        } catch (ResourceNotAvailableException exc) {
          g.setColor(16777215);
          GraphicsUtil.drawCenteredText(g, font, text, new Rectangle(width, height));
        }
        ImageData
            arrow =
            GraphicsUtil
                .getStateImage(IMAGE_DROPDOWN_DOMAINS, isOver(), isPressed(), HeightMetric.METRIC20.getHeight());
        GraphicsUtil.drawAlignedImage(g, width - HeightMetric.METRIC_B.getHeight(), height / 2, 2, arrow);
      }
    };
    buttonDomain.setPreferredHeight(HeightMetric.METRIC20.getHeight());
    buttonDomain.getActionMenuItem().setItemName("Select domain");

    unameLabel = UIConstants.createXLabel("USERNAME");
    pwdLabel = UIConstants.createXLabel("PASSWORD");
    checkboxRememberMe = UIConstants.createXCheckBox(" REMEMBER ME");
    checkboxRememberMe.setFullAreaPressabe(true);
    inputUsername = UIConstants.createXInputBox("", unameLabel);
    inputPassword = UIConstants.createXPasswordField("", 10, pwdLabel);

    buttonLogin = UIConstants.createXButton("Login");
    buttonDebug = UIConstants.createXButton("Debug Settings");
    // Draws only the state image and reports a fixed width. The title bar shows it through
    // setTitleRight, and switchSecurityButton toggles it.
    buttonSettings = new TitleBarButton("", "") {
      protected void paintForeground(Graphics g) {
        Rectangle rect = new Rectangle(width, height);
        ImageData image = GraphicsUtil.getStateImage(IMAGE_SHIELD, false, false, preferredHeight);
        GraphicsUtil.drawAlignedImage(g, rect, 4, image);
      }

      public int getPreferredWidth() {
        return HeightMetric.METRIC15.getHeight();
      }
    };
    buttonSettings.setCustomPositionFlags(25);
    buttonSettings.setPreferredHeight(HeightMetric.METRIC15.getHeight());
    buttonSettings.getActionMenuItem().setItemName("Security Settings");
    buttonSettings.setActionListener(new ActionListener() {
      public void actionPerformed(Component source) {
        showNewPage(new LoginSettingsPage());
      }
    });
  }

  /**
   * A stored token takes priority over typed credentials. For example, with no token and
   * "bob"/"pw" typed, the request gets {"bob","pw"}; with a token it gets {token} and ignores the
   * fields. With no token and either field empty, nothing happens.
   */
  private void onLogin() {
    String sLogin = inputUsername.getText();
    final String sPassword = inputPassword.getText();
    String token = SecurityModel.getInstance().getToken();

    // An empty username plus the password "debug" in any letter case toggles debug mode instead of
    // logging in.
    if (sLogin.length() == 0 && sPassword.equalsIgnoreCase("debug")) {
      // toggles debug mode and reloads the domain and session lists
      DebugManager.getInstance().setDebug(!DebugManager.getInstance().isDebug());
      inputPassword.setText("");
      storeSettings();
      DomainsController.getInstance().updateList();
      NetworkHelper.getInstance().updateSessionsList();
      // The rebuild shows or hides the Debug Settings button to match the new mode.
      rebuildPage(PM_INPUT);

    } else if ((token != null) || ((sLogin.length() != 0) && (sPassword.length() != 0))) {
      // The session key is set before tryLogin, which may start the network.
      setSessionIndex(currentServer);
      tryLogin(token == null ? new String[] {sLogin, sPassword} : new String[] {token});
    }
  }

  private void setListeners() {
    buttonLogin.setActionListener(new ActionListener() {
      public void actionPerformed(Component source) {
        setDefaultAccount = true;
        accountChangeAwaited = true;
        onLogin();
      }
    });
    // Every edit of the username is written to SecurityModel, so rebuildPage refills the field
    // with the latest text.
    inputUsername.setChangeListener(new ChangeListener() {
      public void valueChanged(Component source) {
        SecurityModel.getInstance().setUsername(inputUsername.getText());
      }
    });
    checkboxRememberMe.setChangeListener(new ChangeListener() {
      public void valueChanged(Component source) {
        // setRememberMe(true) runs only from the alert's onOk. Unchecking the box clears the
        // setting straight away.
        if (checkboxRememberMe.isChecked()) {
          UIConstants.showCustomAlert("Alert", SecurityModel.getRememberMeDisclaimerText(), new AlertDelegate() {
            public void onOk() {
              SecurityModel.getInstance().setRememberMe(true);
            }
          });
        } else {
          SecurityModel.getInstance().setRememberMe(false);
        }
      }
    });
    buttonDomain.setActionListener(new ActionListener() {
      public void actionPerformed(Component source) {
        showNewPage(new SelectDomainPage());
      }
    });
    buttonDebug.setActionListener(new ActionListener() {
      public void actionPerformed(Component source) {
        showNewPage(new DebugSettingsPage());
      }
    });
    // Switching platform clamps and persists the new index. If a session is already authenticated
    // and the network is running, it logs in again on the new platform with the last request's
    // token instead of credentials.
    segmentPlatforms.setActionListener(new ActionListener() {
      public void actionPerformed(Component source) {
        currentServer = segmentPlatforms.getPushedButtonNumber();

        fixCurrentServer();

        storeSettings();
        if (loginLO.getLogin().isAuthenticated() && NetworkHelper.getInstance().isStarted()) {
          accountChangeAwaited = true;
          setSessionIndex(currentServer);
          tryLogin(new String[] {((LoginRequestTO)loginLO.getLastRequest()).getToken()});
        }
      }
    });
  }

  /**
   * For example, the domain "Demo" gives the image name "DomainDemo". Both modes use it for the
   * domain logo.
   */
  public static String domainImageName(String domainName) {
    return "Domain" + domainName;
  }

  /**
   * Clears every child and adds them again for the given mode. Components kept in fields are
   * reused across rebuilds.
   */
  private void rebuildPage(int pageMode) {
    pageState = pageMode;
    removeAll();
    add(createSeparator());

    switch (pageMode) {
    case PM_INPUT: {
      switchSecurityButton(true);

      String domainName = DomainsController.getInstance().getDomain();

      buttonDomain.setImageByName(domainImageName(domainName));
      buttonDomain.setText(domainName);
      add(buttonDomain);

      add(createSeparator());

      String username = SecurityModel.getInstance().getUsername();

      // The stored index replaces currentServer here, so a segment choice survives a rebuild only
      // because storeSettings ran first.
      currentServer = getDataStorage().getInt(KEYCURRENTSERVER);

      if (username != null) {
        inputUsername.setText(username);
      }
      DomainsController dc = DomainsController.getInstance();
      // Preview mode lists the preview platforms instead of the regular ones.
      Vector platforms = UIController.getInstance().isInPreviewMode()? dc.getPreviewPlatforms() : dc.getPlaforms(false);

      int l = platforms.size();
      String[] names = new String[l];
      platformTypes = new PlatformTypeEnum[l];
      // Each platform becomes one segment label. Any type other than PROD or DEMO throws, so
      // platformTypes only ever holds those two.
      for (int i = 0; i < l; i++) {
        PlatformTypeEnum type = ((PlatformTO)platforms.elementAt(i)).getType();
        if (type.equals(PlatformTypeEnum.PROD)) {
          names[i] = "Real Trading";
        } else if (type.equals(PlatformTypeEnum.DEMO)) {
          names[i] = "Paper Trading";
        } else {
          throw new IllegalStateException("unsupported platform type");
        }
        platformTypes[i] = type;
      }
      segmentPlatforms.setButtons(names);
      // Clamping happens after platformTypes is replaced. For example, a stored 1 with one
      // platform becomes 0, and with no platforms it becomes -1 and no segment is pressed.
      fixCurrentServer();

      if (currentServer >= 0) {
        segmentPlatforms.setPushedButtonNumber(currentServer);
      }
      add(segmentPlatforms);
      add(createSeparator());

      // The credentials form is built once and reused, so later rebuilds only refresh the values
      // shown in it.
      if (containerCredentials == null) {
        containerCredentials = UIConstants.createXFormContainer();
        containerCredentials.setBgcolor(1579039);
        containerCredentials.add(unameLabel);
        inputUsername.setText(username);
        containerCredentials.add(inputUsername);

        containerCredentials.add(pwdLabel);
        containerCredentials.add(inputPassword);
        containerCredentials.add(checkboxRememberMe, new TableLayout.Constraints(2));
      }

      // The checkbox is refreshed from SecurityModel on every rebuild rather than keeping its own
      // state.
      checkboxRememberMe.setChecked(SecurityModel.getInstance().isRememberMe());

      enableAutologinControls(true);
      add(containerCredentials);
      add(createSeparator());

      add(buttonLogin);

      Container infoButtonscontainer = new Container();
      infoButtonscontainer.setLayout(new RowGridLayout(HeightMetric.METRIC01.getHeight()));

      XButton buttonContactUs = UIConstants.createColoredButton("Contact Us", IMAGE_SUFFIX_COLOR_VIOLET);
      buttonContactUs.setActionListener(new ActionListener() {
        public void actionPerformed(Component source) {
          UIRoot.getDefaultRoot().openURL(getBrandData().getContactUsLink());
        }
      });
      infoButtonscontainer.add(buttonContactUs);

      final XButton buttonImportantInfo = UIConstants.createColoredButton("Important Info", IMAGE_SUFFIX_COLOR_VIOLET);
      buttonImportantInfo.setActionListener(new ActionListener() {
        public void actionPerformed(Component source) {
          UIRoot.getDefaultRoot().openURL(getBrandData().getImportantInfoLink());
        }
      });
      infoButtonscontainer.add(buttonImportantInfo);

      add(infoButtonscontainer);

      // Debug Settings is reachable only while debug mode is on, and onLogin toggles that mode.
      if (DebugManager.getInstance().isDebug()) {
        add(buttonDebug);
        add(createSeparator());
      }

      break;
    }
    case PM_AUTHENTICATED: {

      // A square domain logo sized to METRIC20. If the domain image is missing, it draws the
      // domain name centred in the image's place.
      add(new XComponent("null") {
        public int getPreferredWidth() {
          return getPreferredHeight();
        }

        public int getPreferredHeight() {
          setFocusable(false);
          return HeightMetric.METRIC20.getHeight();
        }

        public void paint(Graphics g) {
          String text = DomainsController.getInstance().getDomain();
          try {
            ImageData
                img =
                GraphicsUtil
                    .getStateImage(domainImageName(text), false, false, this.getPreferredHeight());
            g.drawImage((this.width - img.getWidth()) / 2, 0, img.getWidth(), img.getHeight(), img.getImageObj());
          } catch (ResourceNotAvailableException exc) {
            //draw text
            g.setColor(16777215);
            GraphicsUtil.drawCenteredText(g, UIConstants.defaultFont(), text, new Rectangle(width, height));
          }
        }
      });

      add(segmentPlatforms);

      // Adapts AccountsModel to the table: the row count comes from the model, and each row draws
      // the masked account code and the description.
      RowController rc = new RowControllerHelper() {
        public void drawHeader(Graphics g, Rectangle r) {
          GraphicsUtil.drawVertivalGradient(g, r.x, r.y, r.x + r.w - 1, r.y + r.h - 1, 1579039, 0);
          g.setFont(font);
          g.setColor(10263708);
          r.cutLeftRight(HeightMetric.METRIC_A.getHeight());
          GraphicsUtil.drawTextWithTruncation(g, "Choose Account", r, 4);
        }

        public void drawRow(Graphics g, Rectangle r, int index) {
          super.drawRow(g, r, index);
          AccountsModel accountsModel = AccountsModel.getInstance();
          AccountTO account = accountsModel.getAccount(index);
          int b = HeightMetric.METRIC_B.getHeight();
          r.cutRight(b * 2);
          //Draw mark with selected account
          int colorCode;
          // The row equal to the model's selected account gets the mark image and the highlight
          // color; the other rows use the plain color.
          if (account.equals(accountsModel.getAccount(accountsModel.selection()))) {
            colorCode = 16763904;
            ImageData img = GraphicsUtil.getStateImage(IMAGE_SELECTED_ACCOUNT, false, false, r.h);
            Rectangle temp = r.subRectH(80, 20);
            temp.x += b * 2;
            GraphicsUtil.drawAlignedImage(g, temp, 4, img);
          } else {
            colorCode = 16777215;
          }
          //Draw account code and description
          String code = AccountsHelper.maskNumbers(account.getCode());
          String description = account.getDescription();
          g.setFont(font);
          Rectangle left = r.subRectH(0, 30);
          Rectangle right = r.subRectH(30, 50);
          right.x += b;

          g.setColor(colorCode);
          UIConstants.drawTextWithSizeReducingB(g, code, left, 2);
          UIConstants.drawTextWithSizeReducingB(g, description, right, 1);
        }

        // The flag is set before setSelection, so the accountChanged callback that follows passes
        // the gate in onAccountChanged.
        protected void rowAction(int row) {
          accountChangeAwaited = true;
          AccountsModel.getInstance().setSelection(row);
        }

        public int getRowCount() {
          return AccountsModel.getInstance().count();
        }
      };

      MultiTable table = new MultiTable(rc, AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);

      add(table, new VerticalFlowLayout.Constraints(UIConstants.FULLSCREEN_INSETS));

      // Created once and kept. getPageDefaultFocusable returns it in authenticated mode.
      if (buttonLogout == null) {
        buttonLogout = UIConstants.createXButton("Logout");
        buttonLogout.setActionListener(new ActionListener() {
          public void actionPerformed(Component source) {
            onSessionClosed();
          }
        });
      }
      add(buttonLogout);

      break;
    }
    default:
      throw new IllegalStateException("unexpected page mode");
    }
    // Runs after pageState is updated, so the focus target matches the mode that was just built.
    Component toFocus = getPageDefaultFocusable();
    if (toFocus != null) toFocus.acquireFocus();
  }

  /**
   * Only the upper bound is clamped. For example, with two platforms an index of 3 becomes 0, and
   * with none it becomes -1.
   */
  private void fixCurrentServer() {
    int l = platformTypes.length;
    if (currentServer >= l) {
      currentServer = l > 0 ? 0 : -1;
    }
  }

  /**
   * A 1-wide spacer whose height is the shared separator height.
   */
  private DummyComponent createSeparator() {
    return new DummyComponent(1, HeightMetric.getSeparatorHeight());
  }

  /**
   * A two-element array means login and password, with an empty token. A one-element array means
   * token only, with empty login and password. The platform type and domain come from
   * currentServer through serverIndexToType.
   */
  private void tryLogin(String[] credential) {
    loginSuccess = false;

    // The lock is released in onAccountChanged, in onSessionClosed, or in dataChanged while the
    // page is active.
    PageHolder.getInstance().setLocked(true);

    if (!NetworkHelper.getInstance().isStarted()) {
      NetworkHelper.getInstance().startNetwork(this);
    }
    MessageCenterModel.getInstance().clearMessagesList();

    LoginRequestTO request = loginLO.newLoginRequest();
    request.setFirm("");
    request.setLogin(credential.length == 2? credential[0] : "");
    request.setPassword(credential.length == 2 ? credential[1] : "");
    PlatformDependentUtils utils = PlatformDependentUtilsFactory.getPlatformDependentUtils();
    request.setClientBuild(utils.getClientBuildInfo());
    request.setClientDevice(utils.getDeviceName());
    request.setClientFirmware(utils.getDeviceFirmwareVersion());
    request.setClientBuildInfo(getBrandData().getUserAgentString() + " " + utils.getClientBuildInfoString());
    request.setClientEnvironmentInfo(utils.getEnvironmentInfo());
    request.setToken(credential.length == 2? "" : credential[0]);
    request.setPlatformType(DomainsController.getInstance().type(serverIndexToType(currentServer)));
    request.setDomain(DomainsController.getInstance().domain(serverIndexToType(currentServer)));
    loginLO.requestChange(request, true);
    // If LoginLO already holds an up-to-date answer, it is applied here. Otherwise dataChanged
    // applies the response when it arrives.
    if (loginLO.isUpToDate()) {
      applyUpdate(loginLO.getLogin());
    }
  }

  private BrandData getBrandData() {
    return BrandDataBuilder.getInstance();
  }

  private DataStorage getDataStorage() {
    return PlatformDependentModelFactory.getInstance().getStorage(PERSISTENTID);
  }

  /**
   * Persists currentServer under KEYCURRENTSERVER for the next input-mode rebuild.
   */
  private void storeSettings() {
    getDataStorage().setInt(KEYCURRENTSERVER, currentServer);
  }

  /**
   * On success it saves the token and platform type and loads user properties. It then requests
   * accounts, passing the default account code only when setDefaultAccount is set, and rebuilds in
   * authenticated mode. On failure it ends the session and shows any non-empty error.
   */
  private void applyUpdate(LoginResponseTO response) {

    loginSuccess = response.isAuthenticated();

    if (response.isAuthenticated()) {
      storeSettings();
      SecurityModel sm = SecurityModel.getInstance();
      sm.setToken(response.getRequest().getToken());
      PlatformTypeEnum platformType = response.getRequest().getPlatformType();
      sm.setPlatformType(platformType);
      switchSecurityButton(platformType.equals(PlatformTypeEnum.PROD));
      // An empty token in the last request means the user typed a password, and only then is the
      // trading-password timestamp reset.
      if (((LoginRequestTO)loginLO.getLastRequest()).getToken().length() == 0) {
        sm.resetTradingPasswordTimestamp();
      }
      UserPropertiesModel.getInstance().setUserProperties(response.getUserProperties());
      AccountsModel.getInstance().sendAccountsRequest(
          setDefaultAccount? loginLO.getLogin().getUserProperties().getDefaultAccountCode() : null);
      // onAccountChanged rebuilds only while the gate is open. The next line rebuilds in
      // authenticated mode regardless.
      onAccountChanged();
      rebuildPage(PM_AUTHENTICATED);
    } else {
      onSessionClosed();
      String error = response.getError();
      if (error.length() > 0) {
        UIController.getInstance().showAlert("Error", error);
      }
    }
    setDefaultAccount = false;
  }

  private void switchSecurityButton(boolean showSecurity) {
    buttonSettings.setVisible(showSecurity);
    buttonSettings.getDisplayableItemAsMenuItem().setActive(showSecurity);
  }

  /**
   * Tears down in order: stop the network, clear the password, rebuild input mode, return to the
   * root of the Login stack and show it, unlock the UI, then reset the security and user state and
   * the watchlist stack.
   */
  private void onSessionClosed() {
    NetworkHelper.getInstance().stopNetwork();

    inputPassword.setText("");
    rebuildPage(PM_INPUT);

    StacksManager.getInstance().popToRootPage("Login");
    UIController.getInstance().showStack("Login");
    PageHolder.getInstance().setLocked(false);

    SecurityModel securityModel = SecurityModel.getInstance();
    // Remember-me is cleared on every session end, and the checkbox is unchecked to match.
    securityModel.setRememberMe(false);
    securityModel.setPlatformType(PlatformTypeEnum.UNDEFINED);
    securityModel.onLogout();

    checkboxRememberMe.setChecked(false);
    updateTitleBar();

    UserPropertiesModel.getInstance().reset();
    WatchlistPage wlp = StacksManager.getInstance().getWatchlistPage();
    if (wlp != null)
      wlp.destroyWLStack();
  }

  /**
   * Maps an index to the code passed to DomainsController: PROD gives 2, DEMO gives 1, and a
   * negative index gives 1. The index must be below platformTypes.length, which fixCurrentServer
   * ensures.
   */
  int serverIndexToType(int server) {
    int i;
    if (server < 0) {
      i = 1;
    } else {
      PlatformTypeEnum type = platformTypes[server];
      if (type.equals(PlatformTypeEnum.PROD)) {
        i = 2;
      } else if (type.equals(PlatformTypeEnum.DEMO)) {
        i = 1;
      } else {
        throw new IllegalStateException("unsupported platform type");
      }
    }
    return i;
  }

  /**
   * Looks up the session key for the chosen platform and hands it to NetworkHelper before a login
   * request is sent.
   */
  private void setSessionIndex(int server) {
    String key = DomainsController.getInstance().getSessionKey(serverIndexToType(server));
    NetworkHelper.getInstance().setSessionKey(key);
  }

  /**
   * Acts once per awaited change. It rebuilds the account view and unlocks the UI. If the Login
   * stack is currently shown, it leaves to the previous stack or the main page.
   */
  public void onAccountChanged() {
    if (accountChangeAwaited) {
      accountChangeAwaited = false;
      rebuildPage(PM_AUTHENTICATED);
      StacksManager stacksManager = StacksManager.getInstance();
      if (stacksManager.getCurrentStackName().equals(getPageStackName())) {
        UIController.getInstance().showPreviousStackOrMainPage();
      }
      PageHolder.getInstance().setLocked(false);
    }
  }

  /**
   * AccountsModel calls this; it goes through the same gate as the login flow.
   */
  public void accountChanged() {
    onAccountChanged();
  }

  /**
   * Always rebuilds input mode, whatever mode is current.
   */
  public void updateContent() {
    rebuildPage(PM_INPUT);
  }

  public String getName() {
    return getBrandData().getApplicationTitle();
  }

  /**
   * Navigates back only while the page is active and a session is authenticated. Otherwise it
   * returns false.
   */
  public boolean showPrevPage() {
    boolean result;

    if (isPageActive() && hasPreviousPage()) {
      UIController.getInstance().showPreviousStackOrMainPage();
      result = true;
    } else {
      result = false;
    }

    return result;
  }

  protected boolean hasPreviousPage() {
    return pageState == PM_AUTHENTICATED;
  }

  protected String getPreviousPageName() {
    return PageNameHelper.getPreviousStackActivePageName();
  }

  public Component getPageDefaultFocusable() {
    XFormComponent toFocus;
    switch (pageState) {
      case PM_INPUT:
        // Focus goes to the first empty field: the username, then the password, otherwise the
        // Login button.
        toFocus = "".equals(inputUsername.getText())? (XFormComponent)inputUsername :
            ("".equals(inputPassword.getText())? (XFormComponent)inputPassword : (XFormComponent)buttonLogin);
        break;
      case PM_AUTHENTICATED:
        toFocus = buttonLogout;
        break;
      default:
        toFocus = null;
    }
    return toFocus;
  }

  /**
   * Places the security-settings button on the right side of the title bar.
   */
  protected void setTitleRight() {
    getTitleBar().setRightView(buttonSettings);
  }

  public boolean isSuccessfullyLoggedIn() {
    return loginSuccess;
  }

  public void logout() {
    onSessionClosed();
  }

  /**
   * These LiveObject state changes need no handling here; only dataChanged matters.
   */
  public void becomeInactive(LiveObject object) {}
  public void becomeUpToDate(LiveObject object) {}
  public void becomeNotUpToDate(LiveObject object) {}

  /**
   * The page is unlocked when active, even for other live objects. Only changes to LoginLO are
   * applied as login responses.
   */
  public void dataChanged(LiveObject liveObject) {
    if (isPageActive()) {
      PageHolder.getInstance().setLocked(false);
    }
    if (liveObject == loginLO) {
      applyUpdate(loginLO.getLogin());
    }
  }


}
