package app.di;

import app.seed.w_2;

import app.session.n_2;

import app.list.p_2;

import aftersale.b0_2;

import app.wave.o0_2;
import app.wave.q_2;

import app.check.t_2;
import app.check.y_2;

import app.checkstock.o_2;

import app.teldario.m_2;

import app.home.x_2;

import app.login.k_2;

import app.lorvetor.r_2;

import app.packing.i0_2;

import app.receive.d0_2;
import app.receive.z_2;

/**
 * Holds nothing but its AppComponent. The long interface list lets one object be passed wherever
 * any of these types is expected.
 */
public final class ComponentHolder implements b0_2, j8.i, k8.d_2, t_2, y_2, o_2, n8.b_2, o8.e_2, m_2, q8.m_2, x_2,
    k_2, t8.j_2, r_2, v8.y_2, i0_2, w8.f_2, x8.f_2, x8.m_2, z_2, d0_2, w_2, b9.o_2, c9.f_2, n_2, p_2, e9.e_2,
    f9.d_2, h9.p_2, q_2, o0_2, j9.b_2, j9.d_2, k9.f_2, y9.b_2, aa.a_2 {
  public final AppComponent component;

  public ComponentHolder(AppComponent component) {
    this.component = component;
  }
}
