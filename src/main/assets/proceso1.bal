# proceso1: the views that it binds and LS_proceso1 looks up, and its exit button
imageview1 ImageView - 0 0 320 414 color=#FFECEFF1
pn_up Panel - 0 0 288 48 color=#FF90A4AE
btn_filtro ImageView pn_up 0 0 56 48 image=btn_filtro.png
btn_pulsar Button pn_up 0 0 56 48 textsize=10 text=Pulsar
entrada EditText pn_up 0 0 160 44 text=
pn_down Panel - 0 0 300 56 color=#FF90A4AE
btn_salir ImageView pn_down 4 4 56 48 image=btn_salir.png
btn_no ImageView pn_down 0 4 56 48 image=btn_no.png
btn_si ImageView pn_down 0 4 56 48 image=btn_si.png visible=false
btn_foto ImageView pn_down 0 4 56 48 image=btn_foto.png visible=false
spinner1 Spinner pn_down 0 4 120 48 visible=false
lb_sort Label - 0 0 288 24 color=#FFFFE082 textsize=11 text=
scvlist Panel - 0 0 288 250 color=#FFFFFFFF
btn_filtrado ImageView - 0 0 24 24 image=btn_filtrado.png visible=false
pn_imagen0 Panel - 0 70 280 280 color=#E0263238 visible=false
pn_imagen Panel pn_imagen0 0 0 240 240 color=#FFFFFFFF
