# proceso: the views that LS_proceso looks up
imageview1 ImageView - 0 0 320 414 color=#FFECEFF1
pn_up Panel - 0 0 288 48 color=#FF90A4AE
btn_sort Button pn_up 0 0 48 48 textsize=9 text=Orden
btn_filtro Button pn_up 0 0 56 48 textsize=9 text=Buscar
btn_pulsar Button pn_up 0 0 56 48 textsize=9 text=Pulsar
entrada EditText pn_up 0 0 120 44 text=
pn_down Panel - 0 0 300 48 color=#FF90A4AE
scvlist ScrollView - 0 0 288 250 color=#FFFFFFFF
lb_sort Label - 0 0 288 30 color=#FFFFE082 textsize=11 text=
btn_mas Button pn_down 0 0 46 48 textsize=8 text=Nuevo
btn_menos Button pn_down 0 0 46 48 textsize=8 text=Borrar
btn_modi Button pn_down 0 0 46 48 textsize=8 text=Modificar
btn_email Button pn_down 0 0 46 48 textsize=8 text=Email
btn_ver Button pn_down 0 0 46 48 textsize=8 text=Ver
btn_salir Button pn_down 0 0 46 48 textsize=8 text=Salir
btn_filtrado Button - 0 0 30 30 textsize=8 visible=false text=F
