/*
 * Declares the Dagger component tree Hilt builds for this application: a singleton root, with
 * subcomponents for services, retained activity state, activities, view models, fragments, views
 * and views inside fragments. Each small builder module binds one subcomponent's Builder to Hilt's
 * matching builder type, and installing that module in a parent's module list is what makes the
 * child creatable from that parent. The resulting chain is SingletonC to ActivityRetainedC to
 * ActivityC to FragmentC to ViewWithFragmentC, with ServiceC under the root, ViewModelC under
 * ActivityRetainedC and ViewC under ActivityC. The interfaces each component implements are the
 * injector and entry-point methods through which app and Hilt code obtain objects from it.
 */
package com.dortario.application;

import com.dortario.activity.RectificationInstructionsActivity_GeneratedInjector;
import com.dortario.activity.ReleaseQualityAndSafeActivity_GeneratedInjector;
import com.dortario.activity.log.ReleaseCustomLogActivity_GeneratedInjector;
import com.dortario.activity.task.PublishTaskActivity_GeneratedInjector;
import com.dortario.activity.task.TaskDetailActivity_GeneratedInjector;
import com.dortario.activity.task.TaskListNewActivity_GeneratedInjector;
import com.dortario.activity.task.fragment.TaskListFragment_GeneratedInjector;
import com.dortario.activity.task.viewmodel.TaskViewModel_HiltModules;
import com.dortario.di.ApiServicePoint;
import com.dortario.di.NetworkModule;
import com.dortario.di.OkHttpPoint;
import com.dortario.di.RetrofitPoint;
import com.dortario.message.ActivityQualityAndSafeDetailActivity_GeneratedInjector;
import com.dortario.message.PhotoViewModel_HiltModules;
import com.dortario.message.ReleaseNoticeActivity_GeneratedInjector;
import com.dortario.mvvm.changevisa.activity.AddChangeVisaActivity_GeneratedInjector;
import com.dortario.mvvm.changevisa.activity.ChangeVisaActivity_GeneratedInjector;
import com.dortario.mvvm.changevisa.activity.ChangeVisaDetailActivity_GeneratedInjector;
import com.dortario.mvvm.changevisa.activity.ChangeVisaListActivity_GeneratedInjector;
import com.dortario.mvvm.changevisa.activity.ModifyChangeVisaActivity_GeneratedInjector;
import com.dortario.mvvm.changevisa.viewmodel.ChangeVisaViewModel_HiltModules;
import com.dortario.mvvm.labouraccount.activity.ProjectAccountActivity_GeneratedInjector;
import com.dortario.mvvm.project.activity.ProBasicInfoAddEditActivity_GeneratedInjector;
import com.dortario.mvvm.project.activity.ProjectBasicInfoActivity_GeneratedInjector;
import com.dortario.mvvm.project.fragment.ProjectInfoFragment_GeneratedInjector;
import com.dortario.mvvm.project.fragment.ProjectInfoMoreFragment_GeneratedInjector;
import com.dortario.mvvm.project.fragment.ProjectIntroFragment_GeneratedInjector;
import com.dortario.mvvm.project.viewmodel.ProjectViewModel_HiltModules;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentAddEditActivity_GeneratedInjector;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentDetailActivity_GeneratedInjector;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentDetailHistoryActivity_GeneratedInjector;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentProjectShowActivity_GeneratedInjector;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentRecordActivity_GeneratedInjector;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentRecordListActivity_GeneratedInjector;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentTypeShowActivity_GeneratedInjector;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentUnitShowActivity_GeneratedInjector;
import com.dortario.mvvm.receive_payment.fragment.DetailInfoShowTopFragment_GeneratedInjector;
import com.dortario.mvvm.receive_payment.fragment.DetailShowMoreFragment_GeneratedInjector;
import com.dortario.mvvm.receive_payment.fragment.ReceivePaymentAddMoreFragment_GeneratedInjector;
import com.dortario.mvvm.receive_payment.fragment.ReceivePaymentRecordFragment_GeneratedInjector;
import com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel_HiltModules;
import com.jz.common.di.GsonModule;
import com.jz.common.di.GsonPoint;
import com.jz.workspace.di.RepositoryPoint;
import com.jz.workspace.ui.company.activity.AddOrModifyRoleActivity_GeneratedInjector;
import com.jz.workspace.ui.company.activity.RoleDetailActivity_GeneratedInjector;
import com.jz.workspace.ui.company.activity.RoleManagerActivity_GeneratedInjector;
import com.jz.workspace.ui.company.viewmodel.RoleManagerViewModel_HiltModules;
import com.jz.workspace.ui.company.viewmodel.RoleViewModel_HiltModules;
import com.jz.workspace.ui.demo.activity.DemoActivity_GeneratedInjector;
import com.jz.workspace.ui.demo.viewmodel.DemoViewModel_HiltModules;
import com.jz.workspace.ui.labor.activity.WageStandardActivity_GeneratedInjector;
import com.jz.workspace.ui.labor.viewmodel.WageStandardViewModel_HiltModules;
import com.jz.workspace.ui.organizationalstructure.activity.ChooseOrganizationalStructureMembersActivity_GeneratedInjector;
import com.jz.workspace.ui.organizationalstructure.activity.ChooseRoleActivity_GeneratedInjector;
import com.jz.workspace.ui.organizationalstructure.viewmodel.ChooseRoleViewModel_HiltModules;
import com.jz.workspace.ui.project.activity.ProjectInfoCategoryActivity_GeneratedInjector;
import com.jz.workspace.ui.project.activity.ProjectMemberInfoActivity_GeneratedInjector;
import com.jz.workspace.ui.project.activity.ProjectMemberManagerActivity_GeneratedInjector;
import com.jz.workspace.ui.project.activity.ProjectStatusActivity_GeneratedInjector;
import com.jz.workspace.ui.project.activity.ProjectTypeActivity_GeneratedInjector;
import com.jz.workspace.ui.project.activity.ProjectUnitActivity_GeneratedInjector;
import com.jz.workspace.ui.project.viewmodel.ProjectInfoCategoryViewModel_HiltModules;
import com.jz.workspace.ui.project.viewmodel.ProjectMemberInfoViewModel_HiltModules;
import com.jz.workspace.ui.project.viewmodel.ProjectMemberManagerViewModel_HiltModules;
import com.jz.workspace.ui.project.viewmodel.ProjectStatusViewModel_HiltModules;
import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a holder for the nested modules and components; the private constructor keeps it from being
 * instantiated.
 */
public final class UclientApplication_HiltComponents {
  private UclientApplication_HiltComponents() {
  }

  /**
   * Installed in SingletonC, so service components are children of the root and see every root
   * binding.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, which lets the root hand out builders for ActivityRetainedC through
   * its ActivityRetainedComponentBuilder entry point.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so view model components sit beside activity components
   * rather than under them and cannot reach activity-level bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so plain view components are children of the activity component and
   * see its bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC; each fragment component is created from the component of its host
   * activity.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views inside a fragment get a component whose parent is that
   * fragment's component.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Has no modules of its own; a service gets only what the root component provides.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each BindsModule here contributes one view model's provider to the map that
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. The same fifteen view models
   * appear here and, as KeyModules, in ActivityRetainedC; a view model with only one of the two
   * cannot be built by the Hilt factory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ChangeVisaViewModel_HiltModules.BindsModule.class,
          ChooseRoleViewModel_HiltModules.BindsModule.class,
          DemoViewModel_HiltModules.BindsModule.class,
          PhotoViewModel_HiltModules.BindsModule.class,
          ProjectInfoCategoryViewModel_HiltModules.BindsModule.class,
          ProjectMemberInfoViewModel_HiltModules.BindsModule.class,
          ProjectMemberManagerViewModel_HiltModules.BindsModule.class,
          ProjectStatusViewModel_HiltModules.BindsModule.class,
          ProjectTypeViewModel_HiltModules.BindsModule.class,
          ProjectViewModel_HiltModules.BindsModule.class,
          ReceivePaymentViewModel_HiltModules.BindsModule.class,
          RoleManagerViewModel_HiltModules.BindsModule.class,
          RoleViewModel_HiltModules.BindsModule.class,
          TaskViewModel_HiltModules.BindsModule.class,
          WageStandardViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Declares no methods beyond ViewModelComponentBuilder, whose base methods take the
    // SavedStateHandle and view model lifecycle before build().
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ChangeVisaViewModel_HiltModules.KeyModule.class,
          ChooseRoleViewModel_HiltModules.KeyModule.class,
          DemoViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          PhotoViewModel_HiltModules.KeyModule.class,
          ProjectInfoCategoryViewModel_HiltModules.KeyModule.class,
          ProjectMemberInfoViewModel_HiltModules.KeyModule.class,
          ProjectMemberManagerViewModel_HiltModules.KeyModule.class,
          ProjectStatusViewModel_HiltModules.KeyModule.class,
          ProjectTypeViewModel_HiltModules.KeyModule.class,
          ProjectViewModel_HiltModules.KeyModule.class,
          ReceivePaymentViewModel_HiltModules.KeyModule.class,
          RoleManagerViewModel_HiltModules.KeyModule.class,
          RoleViewModel_HiltModules.KeyModule.class,
          TaskViewModel_HiltModules.KeyModule.class,
          WageStandardViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Takes no arguments through ActivityRetainedComponentBuilder; the root's entry point builds
    // one of these per retained activity state.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Each *_GeneratedInjector interface adds the inject method one annotated activity calls on this
   * component, so an activity absent from this list cannot be injected from it.
   * HiltWrapper_ActivityModule binds the Activity instance,
   * DefaultViewModelFactories.ActivityEntryPoint hands activities their view model factory, and
   * the builder entry points let fragments and views create their child components from here.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements RectificationInstructionsActivity_GeneratedInjector,
      ReleaseQualityAndSafeActivity_GeneratedInjector,
      ReleaseCustomLogActivity_GeneratedInjector,
      PublishTaskActivity_GeneratedInjector,
      TaskDetailActivity_GeneratedInjector,
      TaskListNewActivity_GeneratedInjector,
      ActivityQualityAndSafeDetailActivity_GeneratedInjector,
      ReleaseNoticeActivity_GeneratedInjector,
      AddChangeVisaActivity_GeneratedInjector,
      ChangeVisaActivity_GeneratedInjector,
      ChangeVisaDetailActivity_GeneratedInjector,
      ChangeVisaListActivity_GeneratedInjector,
      ModifyChangeVisaActivity_GeneratedInjector,
      ProjectAccountActivity_GeneratedInjector,
      ProBasicInfoAddEditActivity_GeneratedInjector,
      ProjectBasicInfoActivity_GeneratedInjector,
      ReceivePaymentAddEditActivity_GeneratedInjector,
      ReceivePaymentDetailActivity_GeneratedInjector,
      ReceivePaymentDetailHistoryActivity_GeneratedInjector,
      ReceivePaymentProjectShowActivity_GeneratedInjector,
      ReceivePaymentRecordActivity_GeneratedInjector,
      ReceivePaymentRecordListActivity_GeneratedInjector,
      ReceivePaymentTypeShowActivity_GeneratedInjector,
      ReceivePaymentUnitShowActivity_GeneratedInjector,
      AddOrModifyRoleActivity_GeneratedInjector,
      RoleDetailActivity_GeneratedInjector,
      RoleManagerActivity_GeneratedInjector,
      DemoActivity_GeneratedInjector,
      WageStandardActivity_GeneratedInjector,
      ChooseOrganizationalStructureMembersActivity_GeneratedInjector,
      ChooseRoleActivity_GeneratedInjector,
      ProjectInfoCategoryActivity_GeneratedInjector,
      ProjectMemberInfoActivity_GeneratedInjector,
      ProjectMemberManagerActivity_GeneratedInjector,
      ProjectStatusActivity_GeneratedInjector,
      ProjectTypeActivity_GeneratedInjector,
      ProjectUnitActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Receives the activity instance through ActivityComponentBuilder before build(), which is the
    // Activity the activity modules then provide.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Lists one injector interface per injected fragment, as ActivityC does for activities;
   * FragmentEntryPoint gives fragments the Hilt-aware view model factory, and the ViewWithFragment
   * builder entry point lets views inside the fragment build their components.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements TaskListFragment_GeneratedInjector,
      ProjectInfoFragment_GeneratedInjector,
      ProjectInfoMoreFragment_GeneratedInjector,
      ProjectIntroFragment_GeneratedInjector,
      DetailInfoShowTopFragment_GeneratedInjector,
      DetailShowMoreFragment_GeneratedInjector,
      ReceivePaymentAddMoreFragment_GeneratedInjector,
      ReceivePaymentRecordFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Receives the fragment instance through FragmentComponentBuilder before build().
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * No modules, so a view component offers only bindings inherited from its activity component and
   * above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Receives the view instance through ViewComponentBuilder before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * No modules; bindings come from the enclosing fragment, activity, retained and root components.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Receives the view instance through ViewWithFragmentComponentBuilder before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          GsonModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements UclientApplication_GeneratedInjector,
      ApiServicePoint,
      OkHttpPoint,
      RetrofitPoint,
      GsonPoint,
      RepositoryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
